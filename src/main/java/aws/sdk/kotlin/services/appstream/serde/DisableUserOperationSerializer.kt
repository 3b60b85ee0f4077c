/*
 * Builds the POST request for DisableUser. It uses a fixed operation path and a CBOR body produced
 * by serializeDisableUserOperationBody.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DisableUserRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DisableUserOperationSerializer : HttpSerializer.NonStreaming<DisableUserRequest> {
    override fun serialize(context: ExecutionContext, input: DisableUserRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is assigned in its already encoded form, so it is used exactly as written.
        builder.url.path.encoded = "/service/PhotonAdminProxyService/operation/DisableUser"

        builder.body = serializeDisableUserOperationBody(context, input)

        // setMissing keeps any Content-Type header that is already present and adds the CBOR type
        // only when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
