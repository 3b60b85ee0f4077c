/*
 * Builds the POST request for deleting an image builder under the CBOR RPC protocol. The path is a
 * fixed operation path, the body comes from serializeDeleteImageBuilderOperationBody, and
 * Content-Type is set to application/cbor only when none is present.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DeleteImageBuilderRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteImageBuilderOperationSerializer : HttpSerializer.NonStreaming<DeleteImageBuilderRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteImageBuilderRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is assigned in encoded form, so it is used as written with no further escaping.
        builder.url.path.encoded = "/service/PhotonAdminProxyService/operation/DeleteImageBuilder"
        builder.body = serializeDeleteImageBuilderOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
