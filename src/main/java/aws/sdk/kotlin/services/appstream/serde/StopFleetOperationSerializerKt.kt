/*
 * Encodes a StopFleetRequest as a CBOR map for the request body. Descriptors naming the struct and
 * its single Name field are rebuilt on each call. The serializer writes the struct through those
 * descriptors, and the finished bytes become the HttpBody.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.StopFleetRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeStopFleetOperationBody(context: ExecutionContext, input: StopFleetRequest): HttpBody {
    val serializer = CborSerializer()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("StopFleetRequest"))
        field(NAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null name writes no entry, which leaves an empty map rather than a null value.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
