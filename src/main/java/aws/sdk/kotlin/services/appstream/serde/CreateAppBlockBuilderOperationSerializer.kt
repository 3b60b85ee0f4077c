/*
 * Builds the HTTP request for the CreateAppBlockBuilder call. It is a POST to a fixed operation
 * path, and its body is the input encoded by serializeCreateAppBlockBuilderOperationBody. A CBOR
 * Content-Type header is added only when that body is not empty.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.CreateAppBlockBuilderRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateAppBlockBuilderOperationSerializer : HttpSerializer.NonStreaming<CreateAppBlockBuilderRequest> {
    override fun serialize(context: ExecutionContext, input: CreateAppBlockBuilderRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is constant and set as already encoded, so no input field goes into the
            // URL.
            path.encoded = "/service/PhotonAdminProxyService/operation/CreateAppBlockBuilder"
        }
        // The request body is always the serialized CBOR payload.
        val payload = serializeCreateAppBlockBuilderOperationBody(context, input)
        builder.body = payload
        // When the body is empty, no Content-Type header is added.
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type the caller already set.
            builder.headers.setMissing("Content-Type", "application/cbor")
        }

        // The result is returned as a builder rather than a finished request.
        return builder
    }
}
