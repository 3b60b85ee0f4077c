/*
 * Builds the HTTP request for DeleteDirectoryConfig: a POST to a fixed operation path, with a CBOR
 * body encoded by serializeDeleteDirectoryConfigOperationBody.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DeleteDirectoryConfigRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteDirectoryConfigOperationSerializer : HttpSerializer.NonStreaming<DeleteDirectoryConfigRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteDirectoryConfigRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path names the operation and carries no request data, so every input field
            // travels in the body.
            path.encoded = "/service/PhotonAdminProxyService/operation/DeleteDirectoryConfig"
        }
        builder.body = serializeDeleteDirectoryConfigOperationBody(context, input)
        // setMissing leaves in place any Content-Type that is already set on the builder.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
