/*
 * Turns a StartImageBuilderRequest into a POST to the StartImageBuilder operation path, with a
 * CBOR body from serializeStartImageBuilderOperationBody.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.StartImageBuilderRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartImageBuilderOperationSerializer : HttpSerializer.NonStreaming<StartImageBuilderRequest> {
    override fun serialize(context: ExecutionContext, input: StartImageBuilderRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/PhotonAdminProxyService/operation/StartImageBuilder"
        }
        builder.body = serializeStartImageBuilderOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder; otherwise it declares CBOR,
        // which matches what the body function writes.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
