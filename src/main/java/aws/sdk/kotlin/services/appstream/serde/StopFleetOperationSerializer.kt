/*
 * Builds the POST request that stops a fleet: a fixed operation path, a CBOR body from
 * serializeStopFleetOperationBody, and a CBOR Content-Type.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.StopFleetRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StopFleetOperationSerializer : HttpSerializer.NonStreaming<StopFleetRequest> {
    override fun serialize(context: ExecutionContext, input: StopFleetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/PhotonAdminProxyService/operation/StopFleet"
        builder.body = serializeStopFleetOperationBody(context, input)
        // setMissing only adds the header when none is present. The builder here is new, so the
        // header always ends up as CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
