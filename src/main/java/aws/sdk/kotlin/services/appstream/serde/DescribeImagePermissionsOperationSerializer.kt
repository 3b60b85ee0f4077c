/*
 * Turns a DescribeImagePermissionsRequest into a POST to the DescribeImagePermissions operation
 * path. It takes its CBOR body from serializeDescribeImagePermissionsOperationBody and sets a
 * default content type.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DescribeImagePermissionsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeImagePermissionsOperationSerializer : HttpSerializer.NonStreaming<DescribeImagePermissionsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeImagePermissionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/PhotonAdminProxyService/operation/DescribeImagePermissions"
        builder.body = serializeDescribeImagePermissionsOperationBody(context, input)
        // Content-Type is set only when the request has none, so a value set earlier wins over
        // application/cbor.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
