/*
 * Turns a DescribeDirectoryConfigs HTTP response into a DescribeDirectoryConfigsResponse. A
 * non-success status is handed to throwDescribeDirectoryConfigsError; otherwise any body is read
 * into a builder, correctErrors is applied and the result is built.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DescribeDirectoryConfigsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeDirectoryConfigsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeDirectoryConfigsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeDirectoryConfigsResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeDirectoryConfigsError(context, call, payload)
        }
        
        val builder = DescribeDirectoryConfigsResponse.Builder()
        // A null payload skips body parsing but still yields a built response.
        if (payload != null) {
            deserializeDescribeDirectoryConfigsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
