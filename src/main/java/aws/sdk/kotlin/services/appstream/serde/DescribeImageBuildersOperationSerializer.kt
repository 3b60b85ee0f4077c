/*
 * Turns a DescribeImageBuildersRequest into a POST to a fixed operation path, taking its CBOR body
 * from serializeDescribeImageBuildersOperationBody. The serialize method is the single entry point
 * and keeps no state between calls.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DescribeImageBuildersRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeImageBuildersOperationSerializer : HttpSerializer.NonStreaming<DescribeImageBuildersRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeImageBuildersRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/PhotonAdminProxyService/operation/DescribeImageBuilders"
        builder.body = serializeDescribeImageBuildersOperationBody(context, input)
        // setMissing leaves any Content-Type already on the builder in place, so application/cbor
        // is only a default.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
