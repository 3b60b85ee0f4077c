package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.DescribeAppBlockBuildersResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeAppBlockBuildersOperationDeserializer : HttpDeserialize<DescribeAppBlockBuildersResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeAppBlockBuildersResponse {
        val response = call.response
        // The error path returns Nothing, so a non-success status never reaches the builder below.
        if (!response.status.isSuccess()) throwDescribeAppBlockBuildersError(context, call)

        val builder = DescribeAppBlockBuildersResponse.Builder()

        val payload = response.body.readAll()
        // With no payload, every response field stays unset.
        if (payload != null) {
            deserializeDescribeAppBlockBuildersOperationBody(builder, payload)
        }

        // correctErrors runs on the builder before build, so it sees whatever the body parse left
        // behind.
        return builder.apply {
            correctErrors()
        }.build()
    }
}
