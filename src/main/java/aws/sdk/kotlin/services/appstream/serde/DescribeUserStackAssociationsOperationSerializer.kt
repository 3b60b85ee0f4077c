/*
 * Builds the DescribeUserStackAssociations HTTP request: a POST to a fixed operation path, with
 * the CBOR-encoded request as its body.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DescribeUserStackAssociationsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeUserStackAssociationsOperationSerializer : HttpSerializer.NonStreaming<DescribeUserStackAssociationsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeUserStackAssociationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is assigned in its encoded form.
        builder.url.path.encoded = "/service/PhotonAdminProxyService/operation/DescribeUserStackAssociations"
        builder.body = serializeDescribeUserStackAssociationsOperationBody(context, input)

        // setMissing keeps any Content-Type the builder already holds instead of overwriting it.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
