/*
 * Builds the DeleteEntitlement request as a POST to a fixed operation path, with the body encoded
 * by serializeDeleteEntitlementOperationBody.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DeleteEntitlementRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteEntitlementOperationSerializer : HttpSerializer.NonStreaming<DeleteEntitlementRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteEntitlementRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // No input goes into the path; the name and stack name are sent only in the CBOR body.
            path.encoded = "/service/PhotonAdminProxyService/operation/DeleteEntitlement"
        }
        builder.body = serializeDeleteEntitlementOperationBody(context, input)
        // Content-Type is set to CBOR only when the builder has none yet.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
