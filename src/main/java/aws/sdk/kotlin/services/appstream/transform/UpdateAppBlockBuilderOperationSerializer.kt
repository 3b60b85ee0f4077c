package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.UpdateAppBlockBuilderRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateAppBlockBuilderOperationSerializer : HttpSerialize<UpdateAppBlockBuilderRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateAppBlockBuilderRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            // Every request in this operation is sent as a POST to the root path.
            method = HttpMethod.POST
            url {
                path = "/"
            }
            val payload = serializeUpdateAppBlockBuilderOperationBody(context, input)
            body = ByteArrayContent(payload)

            // Content-Type is added only when there is a body, and setMissing keeps any value that
            // is already set.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
}
