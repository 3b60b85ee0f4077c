/*
 * Turns a DescribeThemeForStack HTTP call into a DescribeThemeForStackResponse. A non-success
 * status is thrown through throwDescribeThemeForStackError, and otherwise any payload is decoded
 * into a fresh builder.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DescribeThemeForStackResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeThemeForStackOperationDeserializer : HttpDeserializer.NonStreaming<DescribeThemeForStackResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeThemeForStackResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDescribeThemeForStackError(context, call, payload)
        val builder = DescribeThemeForStackResponse.Builder()
        // A null payload leaves the builder without decoded fields. In both cases correctErrors
        // runs before build.
        payload?.let { deserializeDescribeThemeForStackOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}
