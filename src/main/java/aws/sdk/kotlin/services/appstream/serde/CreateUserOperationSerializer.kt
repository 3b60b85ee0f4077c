/*
 * Builds the HTTP request for CreateUser: a POST to a fixed operation path, with a CBOR body
 * produced by serializeCreateUserOperationBody.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.CreateUserRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateUserOperationSerializer : HttpSerializer.NonStreaming<CreateUserRequest> {
    override fun serialize(context: ExecutionContext, input: CreateUserRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/service/PhotonAdminProxyService/operation/CreateUser"
        body = serializeCreateUserOperationBody(context, input)
        // setMissing adds the CBOR content type only when no Content-Type header is already set,
        // so an earlier value is kept.
        headers.setMissing("Content-Type", "application/cbor")
    }
}
