/*
 * Encodes a StopAppBlockBuilderRequest as a CBOR map holding at most one key, Name, and returns
 * the encoded bytes as the HTTP request body.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.StopAppBlockBuilderRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

internal fun serializeStopAppBlockBuilderOperationBody(context: ExecutionContext, input: StopAppBlockBuilderRequest): HttpBody {
    val serializer = CborSerializer()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("StopAppBlockBuilderRequest"))
        field(NAME_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // When name is null the key is left out, which gives a struct with no entries rather
            // than an explicit null value.
            input.name?.let { field(NAME_DESCRIPTOR, it) }
        }.endStruct()
    return serializer.toHttpBody()
}
