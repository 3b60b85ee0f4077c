package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.StartAppBlockBuilderRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class StartAppBlockBuilderOperationSerializer : HttpSerialize<StartAppBlockBuilderRequest> {
    override suspend fun serialize(context: ExecutionContext, input: StartAppBlockBuilderRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Every request is a POST to the root path.
        builder.method = HttpMethod.POST

        builder.url {
            path = "/"
        }

        val payload = serializeStartAppBlockBuilderOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing keeps any Content-Type already on the request and only adds the JSON 1.1 type
        // when none is set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
