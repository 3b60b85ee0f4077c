/*
 * Builds the HTTP request for ListAssociatedStacks: a POST to a fixed RPC path whose body is
 * produced by serializeListAssociatedStacksOperationBody.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.ListAssociatedStacksRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListAssociatedStacksOperationSerializer : HttpSerializer.NonStreaming<ListAssociatedStacksRequest> {
    override fun serialize(context: ExecutionContext, input: ListAssociatedStacksRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/PhotonAdminProxyService/operation/ListAssociatedStacks"
        builder.body = serializeListAssociatedStacksOperationBody(context, input)
        // setMissing leaves a Content-Type that is already set untouched and otherwise sets
        // application/cbor.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
