/*
 * Builds the DescribeUsageReportSubscriptions request: a POST to its fixed operation path, with
 * the body from serializeDescribeUsageReportSubscriptionsOperationBody and a CBOR content type.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DescribeUsageReportSubscriptionsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeUsageReportSubscriptionsOperationSerializer : HttpSerializer.NonStreaming<DescribeUsageReportSubscriptionsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeUsageReportSubscriptionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/PhotonAdminProxyService/operation/DescribeUsageReportSubscriptions"
        builder.body = serializeDescribeUsageReportSubscriptionsOperationBody(context, input)
        // setMissing leaves an existing Content-Type untouched. Otherwise it sets the CBOR type
        // that matches the body.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
