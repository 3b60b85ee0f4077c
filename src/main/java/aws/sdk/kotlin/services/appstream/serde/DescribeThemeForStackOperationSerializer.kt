/*
 * Builds the DescribeThemeForStack request as a POST to its fixed operation path, with a body from
 * serializeDescribeThemeForStackOperationBody and a CBOR content type.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DescribeThemeForStackRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeThemeForStackOperationSerializer : HttpSerializer.NonStreaming<DescribeThemeForStackRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeThemeForStackRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/PhotonAdminProxyService/operation/DescribeThemeForStack"

        builder.body = serializeDescribeThemeForStackOperationBody(context, input)

        // Content-Type is set only if no value is present yet, so a header placed on the builder
        // earlier is not overwritten.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
