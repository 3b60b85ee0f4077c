/*
 * Builds the HTTP request for AssociateFleet: a POST to a fixed RPC path whose body is the CBOR
 * encoding from serializeAssociateFleetOperationBody.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AssociateFleetRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class AssociateFleetOperationSerializer : HttpSerializer.NonStreaming<AssociateFleetRequest> {
    override fun serialize(context: ExecutionContext, input: AssociateFleetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {path.encoded = "/service/PhotonAdminProxyService/operation/AssociateFleet"}
        builder.body = serializeAssociateFleetOperationBody(context, input)
        // setMissing leaves any Content-Type already on the builder untouched and otherwise
        // declares the body as CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
