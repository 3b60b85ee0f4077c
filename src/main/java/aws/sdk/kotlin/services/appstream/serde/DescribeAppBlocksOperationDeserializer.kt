/*
 * Turns an HTTP call for DescribeAppBlocks into a DescribeAppBlocksResponse. Calls with a
 * non-success status go to throwDescribeAppBlocksError. Otherwise a builder is filled from the
 * payload, corrected and built.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DescribeAppBlocksResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeAppBlocksOperationDeserializer : HttpDeserializer.NonStreaming<DescribeAppBlocksResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeAppBlocksResponse {
        val response = call.response

        if (!response.status.isSuccess()) {
            throwDescribeAppBlocksError(context, call, payload)
        }

        val builder = DescribeAppBlocksResponse.Builder()

        // A null payload skips body parsing, leaving the builder with its defaults, but
        // correctErrors and build still run.
        if (payload != null) {
            deserializeDescribeAppBlocksOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
