/*
 * Builds the EnableUser request: a POST to its fixed operation path, with a body from
 * serializeEnableUserOperationBody and a CBOR content type.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.EnableUserRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class EnableUserOperationSerializer : HttpSerializer.NonStreaming<EnableUserRequest> {
    override fun serialize(context: ExecutionContext, input: EnableUserRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/PhotonAdminProxyService/operation/EnableUser"
        builder.body = serializeEnableUserOperationBody(context, input)
        // Content-Type is written only if the builder lacks one, so a value set earlier is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
