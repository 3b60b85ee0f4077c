/*
 * Builds the HTTP request for DeleteAppBlockBuilder: a POST to a fixed operation path, with a CBOR
 * body from serializeDeleteAppBlockBuilderOperationBody.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DeleteAppBlockBuilderRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteAppBlockBuilderOperationSerializer : HttpSerializer.NonStreaming<DeleteAppBlockBuilderRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteAppBlockBuilderRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/service/PhotonAdminProxyService/operation/DeleteAppBlockBuilder"
        body = serializeDeleteAppBlockBuilderOperationBody(context, input)
        // The CBOR content type is set only if no Content-Type header is present, so a value set
        // earlier is kept.
        headers.setMissing("Content-Type", "application/cbor")
    }
}
