/*
 * Builds the HTTP request for DeleteAppBlockBuilder: a POST to the root path whose body is the
 * JSON from serializeDeleteAppBlockBuilderOperationBody. The JSON 1.1 Content-Type is added only
 * when the body is not the empty body type, and only if no Content-Type header is already present.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.DeleteAppBlockBuilderRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteAppBlockBuilderOperationSerializer : HttpSerialize<DeleteAppBlockBuilderRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteAppBlockBuilderRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        builder.body = ByteArrayContent(serializeDeleteAppBlockBuilderOperationBody(context, input))
        val headers = builder.headers
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type a caller set earlier, rather than overwriting it.
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
