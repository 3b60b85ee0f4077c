/*
 * Builds the TagResource HTTP request: a POST to a fixed operation path, with a CBOR body produced
 * by serializeTagResourceOperationBody.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.TagResourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class TagResourceOperationSerializer : HttpSerializer.NonStreaming<TagResourceRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: TagResourceRequest,
    ): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/service/PhotonAdminProxyService/operation/TagResource"
        // setMissing keeps any Content-Type already set on the builder and adds application/cbor
        // only when none exists.
        headers.setMissing("Content-Type", "application/cbor")
        body = serializeTagResourceOperationBody(context, input)
    }
}
