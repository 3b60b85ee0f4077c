/*
 * Builds the DeleteThemeForStack HTTP request: POST to a fixed operation path, a CBOR body from
 * serializeDeleteThemeForStackOperationBody, and application/cbor as the default content type.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DeleteThemeForStackRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteThemeForStackOperationSerializer : HttpSerializer.NonStreaming<DeleteThemeForStackRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteThemeForStackRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/PhotonAdminProxyService/operation/DeleteThemeForStack"

        builder.body = serializeDeleteThemeForStackOperationBody(context, input)

        // setMissing keeps any Content-Type already present on the builder.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
