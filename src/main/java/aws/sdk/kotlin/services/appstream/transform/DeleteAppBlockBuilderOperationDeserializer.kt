/*
 * Turns the HTTP reply to a DeleteAppBlockBuilder call into a DeleteAppBlockBuilderResponse. A
 * non-success status goes to throwDeleteAppBlockBuilderError, which returns Nothing and so always
 * throws. A success yields a response built without ever reading the body.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.DeleteAppBlockBuilderResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteAppBlockBuilderOperationDeserializer : HttpDeserialize<DeleteAppBlockBuilderResponse> {

    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteAppBlockBuilderResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDeleteAppBlockBuilderError(context, call)
        }

        // Nothing from the body is copied into the builder, so on success the result depends only
        // on the status check above.
        val builder = DeleteAppBlockBuilderResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
