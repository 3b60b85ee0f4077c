/*
 * Builds the HTTP request for GetExportImageTask as a POST to a fixed operation path with a CBOR
 * body.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.GetExportImageTaskRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetExportImageTaskOperationSerializer : HttpSerializer.NonStreaming<GetExportImageTaskRequest> {
    override fun serialize(context: ExecutionContext, input: GetExportImageTaskRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed and already encoded, so no request field is placed in the URL.
            path.encoded = "/service/PhotonAdminProxyService/operation/GetExportImageTask"
        }
        builder.body = serializeGetExportImageTaskOperationBody(context, input)
        // setMissing adds Content-Type only when no earlier step has set one.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
