/*
 * Encodes a DeleteEntitlementRequest as a CBOR map with up to two keys, Name and StackName, using
 * field and object descriptors built on each call.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DeleteEntitlementRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

internal fun serializeDeleteEntitlementOperationBody(context: ExecutionContext, input: DeleteEntitlementRequest): HttpBody {
    val serializer = CborSerializer()

    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
    val STACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StackName"))

    // The object descriptor lists both fields and names the struct after the request type.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DeleteEntitlementRequest"))
        field(NAME_DESCRIPTOR)
        field(STACKNAME_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // Each null field is left out. With both fields set the map has two entries; with
            // neither it is an empty map.
            input.name?.let { field(NAME_DESCRIPTOR, it) }
            input.stackName?.let { field(STACKNAME_DESCRIPTOR, it) }
        }
        .endStruct()

    return serializer.toHttpBody()
}
