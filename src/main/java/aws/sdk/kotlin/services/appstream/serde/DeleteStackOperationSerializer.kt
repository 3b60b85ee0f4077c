/*
 * Builds the DeleteStack HTTP request: POST to a fixed operation path, with the body from
 * serializeDeleteStackOperationBody and an application/cbor content type.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DeleteStackRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteStackOperationSerializer : HttpSerializer.NonStreaming<DeleteStackRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteStackRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/PhotonAdminProxyService/operation/DeleteStack"

        builder.body = serializeDeleteStackOperationBody(context, input)

        // Set only if absent, so a Content-Type already on the builder is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
