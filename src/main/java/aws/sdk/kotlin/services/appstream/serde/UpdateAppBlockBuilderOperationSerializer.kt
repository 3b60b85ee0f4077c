package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.UpdateAppBlockBuilderRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateAppBlockBuilderOperationSerializer : HttpSerializer.NonStreaming<UpdateAppBlockBuilderRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateAppBlockBuilderRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            // The fixed path names the service and operation. It is set as already encoded, so it
            // is not escaped again.
            path.encoded = "/service/PhotonAdminProxyService/operation/UpdateAppBlockBuilder"
        }

        builder.body = serializeUpdateAppBlockBuilderOperationBody(context, input)

        // Set only if absent, so a Content-Type already on the builder is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
