/*
 * Builds the HTTP request for the AssociateApplicationToEntitlement call. It is a POST to a fixed
 * operation path, its body comes from serializeAssociateApplicationToEntitlementOperationBody, and
 * its content type defaults to CBOR.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AssociateApplicationToEntitlementRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class AssociateApplicationToEntitlementOperationSerializer : HttpSerializer.NonStreaming<AssociateApplicationToEntitlementRequest> {
    override fun serialize(context: ExecutionContext, input: AssociateApplicationToEntitlementRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/PhotonAdminProxyService/operation/AssociateApplicationToEntitlement"
        builder.body = serializeAssociateApplicationToEntitlementOperationBody(context, input)
        // setMissing adds the header only when none is present, so a Content-Type already set on
        // the builder is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
