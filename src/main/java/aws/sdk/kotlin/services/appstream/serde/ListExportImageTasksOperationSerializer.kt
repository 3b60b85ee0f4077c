/*
 * Builds the outgoing request for ListExportImageTasks as a POST to a fixed operation path, with a
 * CBOR body produced by serializeListExportImageTasksOperationBody.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.ListExportImageTasksRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListExportImageTasksOperationSerializer : HttpSerializer.NonStreaming<ListExportImageTasksRequest> {
    override fun serialize(context: ExecutionContext, input: ListExportImageTasksRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/PhotonAdminProxyService/operation/ListExportImageTasks"
        builder.body = serializeListExportImageTasksOperationBody(context, input)
        // setMissing keeps a Content-Type that is already present and only otherwise declares
        // CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
