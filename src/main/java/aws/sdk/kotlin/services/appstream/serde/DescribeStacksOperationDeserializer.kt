/*
 * Turns a DescribeStacks HTTP call into a DescribeStacksResponse. A non-success status goes to
 * throwDescribeStacksError, and a success payload is decoded into a fresh builder.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DescribeStacksResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeStacksOperationDeserializer : HttpDeserializer.NonStreaming<DescribeStacksResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeStacksResponse {
        val response = call.response
        // throwDescribeStacksError returns Nothing, so the lines below run only for success
        // statuses.
        if (!response.status.isSuccess()) throwDescribeStacksError(context, call, payload)
        val builder = DescribeStacksResponse.Builder()
        // With a null payload, no body is decoded and the builder is left empty, with no failure.
        payload?.let { deserializeDescribeStacksOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}
