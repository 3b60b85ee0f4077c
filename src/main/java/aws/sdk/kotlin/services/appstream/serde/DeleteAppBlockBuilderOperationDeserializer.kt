/*
 * Maps the HTTP reply of a DeleteAppBlockBuilder call to a DeleteAppBlockBuilderResponse, which
 * reads no fields from a successful body.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DeleteAppBlockBuilderResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteAppBlockBuilderOperationDeserializer : HttpDeserializer.NonStreaming<DeleteAppBlockBuilderResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteAppBlockBuilderResponse {
        // A status outside the success range goes to throwDeleteAppBlockBuilderError, which
        // returns Nothing, so after a failure control never reaches the builder.
        if (!call.response.status.isSuccess()) {
            throwDeleteAppBlockBuilderError(context, call, payload)
        }

        return DeleteAppBlockBuilderResponse {
            correctErrors()
        }
    }
}
