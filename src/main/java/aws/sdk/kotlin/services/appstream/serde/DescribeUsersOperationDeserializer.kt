package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DescribeUsersResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeUsersOperationDeserializer : HttpDeserializer.NonStreaming<DescribeUsersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeUsersResponse {
        // Non-success responses go to the error handler before any body parsing.
        if (!call.response.status.isSuccess()) {
            throwDescribeUsersError(context, call, payload)
        }

        val builder = DescribeUsersResponse.Builder()
        // A null payload leaves the builder empty and build still runs.
        payload?.let {
            deserializeDescribeUsersOperationBody(builder, it)
        }
        builder.correctErrors()

        return builder.build()
    }
}
