/*
 * Converts a DeleteDirectoryConfig HTTP reply into a DeleteDirectoryConfigResponse, and reads
 * nothing from the body.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DeleteDirectoryConfigResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteDirectoryConfigOperationDeserializer: HttpDeserializer.NonStreaming<DeleteDirectoryConfigResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteDirectoryConfigResponse {
        // throwDeleteDirectoryConfigError returns Nothing, so any non-success status ends here
        // with an exception.
        if (!call.response.status.isSuccess()) throwDeleteDirectoryConfigError(context, call, payload)

        // On success the payload is ignored, and the empty builder only passes through
        // correctErrors before build.
        return DeleteDirectoryConfigResponse.Builder().apply {
            correctErrors()
        }.build()
    }
}
