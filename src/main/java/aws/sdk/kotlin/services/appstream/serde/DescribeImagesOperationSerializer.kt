/*
 * Builds the DescribeImages HTTP request: each call is a POST to a fixed operation path with a
 * CBOR body from serializeDescribeImagesOperationBody.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DescribeImagesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeImagesOperationSerializer : HttpSerializer.NonStreaming<DescribeImagesRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeImagesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/PhotonAdminProxyService/operation/DescribeImages"
        builder.body = serializeDescribeImagesOperationBody(context, input)
        // setMissing keeps any Content-Type already present; on this fresh builder none is, so the
        // CBOR type is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
