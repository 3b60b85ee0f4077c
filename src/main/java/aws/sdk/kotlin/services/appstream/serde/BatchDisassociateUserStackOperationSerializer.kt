/*
 * Builds the HTTP request for BatchDisassociateUserStack as a POST to a fixed path, with a CBOR
 * body made by the body serializer function.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.BatchDisassociateUserStackRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer for BatchDisassociateUserStack that builds [HttpRequests][HttpRequest].
 */
public class BatchDisassociateUserStackOperationSerializer : HttpSerializer.NonStreaming<BatchDisassociateUserStackRequest> {
    override fun serialize(context: ExecutionContext, input: BatchDisassociateUserStackRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is given already encoded, so it is used as written.
        builder.url.path.encoded = "/service/PhotonAdminProxyService/operation/BatchDisassociateUserStack"
        builder.body = serializeBatchDisassociateUserStackOperationBody(context, input)
        // setMissing leaves any Content-Type already set on the builder in place and adds
        // application/cbor only when none exists.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
