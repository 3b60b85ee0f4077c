package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.CreateAppBlockRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateAppBlockOperationSerializer : HttpSerializer.NonStreaming<CreateAppBlockRequest> {
    override fun serialize(context: ExecutionContext, input: CreateAppBlockRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Same service path as the other operations, and only the final segment differs.
        builder.url.path.encoded = "/service/PhotonAdminProxyService/operation/CreateAppBlock"
        builder.body = serializeCreateAppBlockOperationBody(context, input)
        // Keeps a Content-Type that was already set, otherwise declares the CBOR body.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
