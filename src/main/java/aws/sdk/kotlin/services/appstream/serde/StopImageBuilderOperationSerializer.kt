/*
 * Builds the POST request that stops an image builder: a fixed operation path, a CBOR body from
 * serializeStopImageBuilderOperationBody, and a Content-Type of application/cbor unless one is
 * already set.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.StopImageBuilderRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StopImageBuilderOperationSerializer : HttpSerializer.NonStreaming<StopImageBuilderRequest> {
    override fun serialize(context: ExecutionContext, input: StopImageBuilderRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The operation is identified by the path alone. The URL holds no segments taken from the
        // input, so Name travels only in the body.
        builder.url.path.encoded = "/service/PhotonAdminProxyService/operation/StopImageBuilder"
        builder.body = serializeStopImageBuilderOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
