/*
 * Converts a DeleteAppBlock HTTP reply into a DeleteAppBlockResponse, and reads no fields from the
 * body.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DeleteAppBlockResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteAppBlockOperationDeserializer: HttpDeserializer.NonStreaming<DeleteAppBlockResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteAppBlockResponse {
        // The error helper returns Nothing, so any non-success status ends here with a thrown
        // exception.
        if (!call.response.status.isSuccess()) throwDeleteAppBlockError(context, call, payload)

        // On success the payload is ignored, and the empty builder only passes through
        // correctErrors before build.
        return DeleteAppBlockResponse.Builder().apply {
            correctErrors()
        }.build()
    }
}
