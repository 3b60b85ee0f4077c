/*
 * Builds the HTTP POST for the streaming-URL operation, with a fixed service path and a CBOR body
 * produced by the matching body serializer.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.CreateAppBlockBuilderStreamingUrlRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateAppBlockBuilderStreamingURLOperationSerializer : HttpSerializer.NonStreaming<CreateAppBlockBuilderStreamingUrlRequest> {
    override fun serialize(context: ExecutionContext, input: CreateAppBlockBuilderStreamingUrlRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/PhotonAdminProxyService/operation/CreateAppBlockBuilderStreamingURL"
        builder.body = serializeCreateAppBlockBuilderStreamingURLOperationBody(context, input)
        // setMissing writes the CBOR content type only when no Content-Type header is already
        // present, so a value set earlier is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
