package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.StartAppBlockBuilderResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class StartAppBlockBuilderOperationDeserializer : HttpDeserialize<StartAppBlockBuilderResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): StartAppBlockBuilderResponse {
        val response = call.response
        // throwStartAppBlockBuilderError returns Nothing, so a non-success status never reaches
        // the body parsing below.
        if (!response.status.isSuccess()) {
            throwStartAppBlockBuilderError(context, call)
        }

        val builder = StartAppBlockBuilderResponse.Builder()
        // A null body sets no fields; the builder still goes through correctErrors and build.
        response.body.readAll()?.let { deserializeStartAppBlockBuilderOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
