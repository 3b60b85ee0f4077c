/*
 * Builds the HTTP request for DescribeStacks: a POST to a fixed RPC path whose body is the CBOR
 * produced by serializeDescribeStacksOperationBody.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DescribeStacksRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serialize OBJECT shape 'DescribeStacksRequest' to a [HttpRequestBuilder]
 */
class DescribeStacksOperationSerializer : HttpSerializer.NonStreaming<DescribeStacksRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeStacksRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The operation is chosen by this URL path, not by a header or by the body.
        builder.url.path.encoded = "/service/PhotonAdminProxyService/operation/DescribeStacks"
        builder.body = serializeDescribeStacksOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and adds application/cbor only
        // when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
