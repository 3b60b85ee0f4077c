/*
 * Encodes an AssociateApplicationToEntitlement request as a CBOR struct and returns it as an HTTP
 * body. Field descriptors name each CBOR key, the object descriptor groups them, and
 * serializeStruct writes only the fields the caller set.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AssociateApplicationToEntitlementRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

internal fun serializeAssociateApplicationToEntitlementOperationBody(context: ExecutionContext, input: AssociateApplicationToEntitlementRequest): HttpBody {
    val serializer = CborSerializer()
    
    // Descriptors are rebuilt on every call, and the CborSerialName strings are the keys written
    // on the wire, so renaming one changes the encoded key.
    val APPLICATIONIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ApplicationIdentifier"))
    val ENTITLEMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EntitlementName"))
    val STACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StackName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("AssociateApplicationToEntitlementRequest"))
        field(APPLICATIONIDENTIFIER_DESCRIPTOR)
        field(ENTITLEMENTNAME_DESCRIPTOR)
        field(STACKNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped rather than written as CBOR null, so a request with only
        // stackName set yields a struct with one entry.
        input.applicationIdentifier?.let { field(APPLICATIONIDENTIFIER_DESCRIPTOR, it) }
            input.entitlementName?.let { field(ENTITLEMENTNAME_DESCRIPTOR, it) }
            input.stackName?.let { field(STACKNAME_DESCRIPTOR, it) }
        
    }
    
    return serializer.toHttpBody()
}
