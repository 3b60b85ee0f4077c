/*
 * Turns the HTTP reply to a DeleteAppBlock call into a DeleteAppBlockResponse. A non-success
 * status is first passed to throwDeleteAppBlockError. Otherwise a fresh builder is corrected and
 * built, without the response body being read.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.DeleteAppBlockResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteAppBlockOperationDeserializer : HttpDeserialize<DeleteAppBlockResponse> {

    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteAppBlockResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDeleteAppBlockError(context, call)
        }

        val builder = DeleteAppBlockResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
