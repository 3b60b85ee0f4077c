/*
 * Builds the UpdateEntitlement HTTP request as a POST to a fixed operation path, with the CBOR
 * body produced by serializeUpdateEntitlementOperationBody.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.UpdateEntitlementRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer for the UpdateEntitlement operation
 */
public class UpdateEntitlementOperationSerializer : HttpSerializer.NonStreaming<UpdateEntitlementRequest> {
    public override fun serialize(context: ExecutionContext, input: UpdateEntitlementRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url.path.encoded = "/service/PhotonAdminProxyService/operation/UpdateEntitlement"

        builder.body = serializeUpdateEntitlementOperationBody(context, input)
        // setMissing only adds the header when no Content-Type is already present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
