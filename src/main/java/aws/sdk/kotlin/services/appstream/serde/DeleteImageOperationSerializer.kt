/*
 * Encodes a delete-image request as a POST to its rpcv2Cbor operation path, with a CBOR map body
 * holding at most the image name.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DeleteImageRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class DeleteImageOperationSerializer : HttpSerializer.NonStreaming<DeleteImageRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteImageRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The operation is identified by this fixed path rather than by any field in the body.
        builder.url.path.encoded = "/service/PhotonAdminProxyService/operation/DeleteImage"
        builder.body = serializeDeleteImageOperationBody(context, input)
        // setMissing only adds application/cbor when no Content-Type has already been set on the
        // builder.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

internal fun serializeDeleteImageOperationBody(context: ExecutionContext, input: DeleteImageRequest): HttpBody {
    val serializer = CborSerializer()
    // The key written is capitalised Name, unlike the lower-case keys of the updated-image
    // request.
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DeleteImageRequest"))
        field(NAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When name is null no entry is written, so the body is a CBOR map with no entries.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
