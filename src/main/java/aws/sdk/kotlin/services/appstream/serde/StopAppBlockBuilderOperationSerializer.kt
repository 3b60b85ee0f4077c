/*
 * Builds the HTTP request for StopAppBlockBuilder as a POST to a fixed operation path, with a CBOR
 * body from serializeStopAppBlockBuilderOperationBody.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.StopAppBlockBuilderRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StopAppBlockBuilderOperationSerializer : HttpSerializer.NonStreaming<StopAppBlockBuilderRequest> {
    override fun serialize(context: ExecutionContext, input: StopAppBlockBuilderRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/PhotonAdminProxyService/operation/StopAppBlockBuilder"
        builder.body = serializeStopAppBlockBuilderOperationBody(context, input)

        // Sets the CBOR Content-Type only when the builder has none yet, so a header set earlier
        // is not overwritten.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
