/*
 * Builds the HTTP request for the describe-entitlements call: a POST to a fixed encoded path, with
 * a body produced by serializeDescribeEntitlementsOperationBody from the request object.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DescribeEntitlementsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeEntitlementsOperationSerializer : HttpSerializer.NonStreaming<DescribeEntitlementsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeEntitlementsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/PhotonAdminProxyService/operation/DescribeEntitlements"

        builder.body = serializeDescribeEntitlementsOperationBody(
            context,
            input,
        )

        // setMissing adds the CBOR content type only when no Content-Type header is already
        // present, so an existing value is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
