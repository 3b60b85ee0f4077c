/*
 * Encodes a DeleteStackRequest as a CBOR map with at most one key, Name. Descriptors are rebuilt
 * on each call, the struct is written through them, and the serializer's bytes are returned as the
 * HTTP body.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DeleteStackRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteStackOperationBody(context: ExecutionContext, input: DeleteStackRequest): HttpBody {
    val serializer = CborSerializer()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DeleteStackRequest"))
        field(NAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null name writes no entry, so the request goes out as an empty map rather than one
        // holding a null value.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }

    return serializer.toHttpBody()
}
