/*
 * Turns a StartFleetRequest into a POST request. The fixed path selects the operation, the body
 * comes from serializeStartFleetOperationBody as CBOR, and the content type is declared to match
 * that body.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.StartFleetRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartFleetOperationSerializer : HttpSerializer.NonStreaming<StartFleetRequest> {
    override fun serialize(context: ExecutionContext, input: StartFleetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/PhotonAdminProxyService/operation/StartFleet"
        }
        builder.body = serializeStartFleetOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder, so the CBOR type here is only
        // a default.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
