/*
 * Builds the DisassociateFleet request as a POST to its fixed operation path, with a body from
 * serializeDisassociateFleetOperationBody and a CBOR content type.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DisassociateFleetRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DisassociateFleetOperationSerializer : HttpSerializer.NonStreaming<DisassociateFleetRequest> {
    override fun serialize(context: ExecutionContext, input: DisassociateFleetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/PhotonAdminProxyService/operation/DisassociateFleet"

        builder.body = serializeDisassociateFleetOperationBody(context, input)

        // The content type is set only when absent, so a value placed on the builder earlier is
        // not replaced.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
