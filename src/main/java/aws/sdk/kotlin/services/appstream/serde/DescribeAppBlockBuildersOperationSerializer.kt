/*
 * Builds the HTTP request for DescribeAppBlockBuilders: a POST to a fixed operation path with a
 * CBOR body from serializeDescribeAppBlockBuildersOperationBody and a CBOR content type.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DescribeAppBlockBuildersRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer for the AppStream DescribeAppBlockBuilders operation.
 */
public class DescribeAppBlockBuildersOperationSerializer : HttpSerializer.NonStreaming<DescribeAppBlockBuildersRequest> {
    /**
     * Serialize an instance of [DescribeAppBlockBuildersRequest]
     */
    override fun serialize(context: ExecutionContext, input: DescribeAppBlockBuildersRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is assigned as already encoded, so the fixed string goes onto the URL without
        // further escaping.
        builder.url { path.encoded = "/service/PhotonAdminProxyService/operation/DescribeAppBlockBuilders" }
        builder.body = serializeDescribeAppBlockBuildersOperationBody(context, input)
        // setMissing sets Content-Type to application/cbor only when no Content-Type is already on
        // the builder.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
