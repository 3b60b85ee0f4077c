/*
 * Encodes an AssociateFleetRequest into a CBOR struct with two optional string keys, FleetName and
 * StackName, and returns the encoded bytes as an HTTP body.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AssociateFleetRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

internal fun serializeAssociateFleetOperationBody(context: ExecutionContext, input: AssociateFleetRequest): HttpBody {
    val serializer = CborSerializer()
    
    val FLEETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FleetName"))
    val STACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StackName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("AssociateFleetRequest"))
        field(FLEETNAME_DESCRIPTOR)
        field(STACKNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Unset properties are omitted, so a request with neither name set encodes as an empty
        // struct; toHttpBody runs only after serializeStruct has finished writing.
        input.fleetName?.let { field(FLEETNAME_DESCRIPTOR, it) }
            input.stackName?.let { field(STACKNAME_DESCRIPTOR, it) }
        
    }
    
    return serializer.toHttpBody()
}
