/*
 * Builds the POST request for DisassociateAppBlockBuilderAppBlock. It uses a fixed operation path
 * and a CBOR body from serializeDisassociateAppBlockBuilderAppBlockOperationBody.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DisassociateAppBlockBuilderAppBlockRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DisassociateAppBlockBuilderAppBlockOperationSerializer : HttpSerializer.NonStreaming<DisassociateAppBlockBuilderAppBlockRequest> {
    override fun serialize(context: ExecutionContext, input: DisassociateAppBlockBuilderAppBlockRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is assigned in its already encoded form, so it is used as written.
        builder.url.path.encoded = "/service/PhotonAdminProxyService/operation/DisassociateAppBlockBuilderAppBlock"

        builder.body = serializeDisassociateAppBlockBuilderAppBlockOperationBody(context, input)

        // An existing Content-Type header is left unchanged; the CBOR type is added only when no
        // such header is present.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
