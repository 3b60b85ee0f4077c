/*
 * Turns the HTTP reply of the DescribeAppBlockBuilders call into a response object. Failures go to
 * the error path, a present body is parsed into a builder, and the builder is then finished and
 * built.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DescribeAppBlockBuildersResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeAppBlockBuildersOperationDeserializer : HttpDeserializer.NonStreaming<DescribeAppBlockBuildersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeAppBlockBuildersResponse {
        val response = call.response
        // The status is checked before the body is touched, so error replies never reach body
        // parsing.
        if (!response.status.isSuccess()) throwDescribeAppBlockBuildersError(context, call, payload)

        val builder = DescribeAppBlockBuildersResponse.Builder()

        // With no payload the builder keeps its fields unset.
        if (payload != null) {
            deserializeDescribeAppBlockBuildersOperationBody(builder, payload)
        }

        return builder.apply {
            correctErrors()
        }.build()
    }
}
