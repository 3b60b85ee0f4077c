/*
 * Builds the HTTP request for DeleteAppBlock: a POST to a fixed operation path, with a CBOR body
 * made by serializeDeleteAppBlockOperationBody.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DeleteAppBlockRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer for the DeleteAppBlock operation
 */
class DeleteAppBlockOperationSerializer: HttpSerializer.NonStreaming<DeleteAppBlockRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteAppBlockRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.POST
            // The path names the operation, while the body carries only the request fields.
            url.path.encoded = "/service/PhotonAdminProxyService/operation/DeleteAppBlock"
            body = serializeDeleteAppBlockOperationBody(context, input)
            // setMissing keeps any Content-Type already set and adds application/cbor only when
            // none is present.
            headers.setMissing("Content-Type", "application/cbor")
        }
    }
}
