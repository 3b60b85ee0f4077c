/*
 * Builds the HTTP request for DescribeAppBlockBuilders: a POST to the root path whose body is the
 * serialized request, tagged as JSON 1.1 content.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.DescribeAppBlockBuildersRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeAppBlockBuildersOperationSerializer : HttpSerialize<DescribeAppBlockBuildersRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeAppBlockBuildersRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        // The request fields travel in the body rather than in the URL or headers.
        builder.body = ByteArrayContent(serializeDescribeAppBlockBuildersOperationBody(context, input))

        // The content type is added only when the body isn't empty, and setMissing leaves any
        // Content-Type already present untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
