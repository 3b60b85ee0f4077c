/*
 * Builds the HTTP request for ListAssociatedFleets: a POST to a fixed RPC path, with a CBOR body
 * from serializeListAssociatedFleetsOperationBody.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.ListAssociatedFleetsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListAssociatedFleetsOperationSerializer : HttpSerializer.NonStreaming<ListAssociatedFleetsRequest> {
    override fun serialize(context: ExecutionContext, input: ListAssociatedFleetsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/PhotonAdminProxyService/operation/ListAssociatedFleets"
        builder.body = serializeListAssociatedFleetsOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and adds application/cbor only
        // when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
