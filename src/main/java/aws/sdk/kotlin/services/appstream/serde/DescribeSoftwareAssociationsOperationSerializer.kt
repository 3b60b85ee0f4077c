/*
 * Builds the HTTP request for the DescribeSoftwareAssociations call: a POST to a fixed operation
 * path, with the body produced by serializeDescribeSoftwareAssociationsOperationBody and a CBOR
 * content type.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DescribeSoftwareAssociationsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeSoftwareAssociationsOperationSerializer : HttpSerializer.NonStreaming<DescribeSoftwareAssociationsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeSoftwareAssociationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/PhotonAdminProxyService/operation/DescribeSoftwareAssociations"
        builder.body = serializeDescribeSoftwareAssociationsOperationBody(context, input)
        // setMissing fills Content-Type only when no value is present, so a header already set on
        // the builder is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
