/*
 * Sets up the UpdateImagePermissions request as a POST to a fixed path, with the CBOR body built
 * by serializeUpdateImagePermissionsOperationBody.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.UpdateImagePermissionsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateImagePermissionsOperationSerializer : HttpSerializer.NonStreaming<UpdateImagePermissionsRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateImagePermissionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/PhotonAdminProxyService/operation/UpdateImagePermissions"
        builder.body = serializeUpdateImagePermissionsOperationBody(context, input)
        // Content-Type is added only when none has been set, so an earlier value on the builder is
        // kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
