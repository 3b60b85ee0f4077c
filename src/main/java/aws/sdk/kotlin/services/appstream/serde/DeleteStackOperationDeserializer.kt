/*
 * Maps the HTTP reply of DeleteStack to a DeleteStackResponse. A non-success status goes to
 * throwDeleteStackError, which never returns; on success the body is not read and an empty
 * response is built.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DeleteStackResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteStackOperationDeserializer : HttpDeserializer.NonStreaming<DeleteStackResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteStackResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDeleteStackError(context, call, payload)
        val builder = DeleteStackResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}
