/*
 * Maps the HTTP reply of DeleteUser. Non-success statuses are handed to throwDeleteUserError,
 * which always throws; a success returns an empty DeleteUserResponse without reading the body.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DeleteUserResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteUserOperationDeserializer : HttpDeserializer.NonStreaming<DeleteUserResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteUserResponse {
        if (!call.response.status.isSuccess()) throwDeleteUserError(context, call, payload)
        val builder = DeleteUserResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
