/*
 * Builds the HTTP request for UpdateApplication as a POST to a fixed encoded path, with the CBOR
 * bytes produced by serializeUpdateApplicationOperationBody as its body.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.UpdateApplicationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds the request for UpdateApplication; the operation is selected by the path.
 */
internal class UpdateApplicationOperationSerializer : HttpSerializer.NonStreaming<UpdateApplicationRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateApplicationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is assigned in already-encoded form, so it is used exactly as written, with no
        // further escaping.
        builder.url {
            path.encoded = "/service/PhotonAdminProxyService/operation/UpdateApplication"
        }
        val serializedBody = serializeUpdateApplicationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedBody)
        // Content-Type is set only when the body is not Empty, and setMissing keeps any
        // Content-Type already present on the headers instead of overwriting it.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/cbor")
        }
        return builder
    }
}
