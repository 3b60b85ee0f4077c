/*
 * Converts a DeleteApplication HTTP reply into a DeleteApplicationResponse, and takes no fields
 * from the body.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DeleteApplicationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteApplicationOperationDeserializer: HttpDeserializer.NonStreaming<DeleteApplicationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteApplicationResponse {
        // throwDeleteApplicationError returns Nothing, so every non-success status leaves through
        // an exception here.
        if (!call.response.status.isSuccess()) throwDeleteApplicationError(context, call, payload)

        // A successful reply yields an empty builder that only passes through correctErrors before
        // build.
        return DeleteApplicationResponse.Builder().apply {
            correctErrors()
        }.build()
    }
}
