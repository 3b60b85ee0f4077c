/*
 * Builds the DeleteUser HTTP request: POST to a fixed operation path, a CBOR body from
 * serializeDeleteUserOperationBody, and application/cbor unless a Content-Type is already set.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DeleteUserRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteUserOperationSerializer : HttpSerializer.NonStreaming<DeleteUserRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteUserRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/PhotonAdminProxyService/operation/DeleteUser"
        builder.body = serializeDeleteUserOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
