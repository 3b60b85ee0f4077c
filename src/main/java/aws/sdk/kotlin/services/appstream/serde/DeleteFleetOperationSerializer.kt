/*
 * Builds the HTTP request for deleting a fleet under the CBOR RPC protocol: a POST to a fixed
 * operation path, with the body produced by serializeDeleteFleetOperationBody.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DeleteFleetRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteFleetOperationSerializer : HttpSerializer.NonStreaming<DeleteFleetRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteFleetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/PhotonAdminProxyService/operation/DeleteFleet"
        builder.body = serializeDeleteFleetOperationBody(context, input)
        // setMissing sets Content-Type only when no earlier step supplied one, so any existing
        // value is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
