/*
 * Converts a delete-image HTTP call into a response. A failed status is handed to
 * throwDeleteImageError, and a successful one has any payload decoded into a builder. The builder
 * then gets correctErrors before build returns the result.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DeleteImageResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteImageOperationDeserializer : HttpDeserializer.NonStreaming<DeleteImageResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteImageResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // The call returns Nothing, so on failure the builder code below is never reached.
            throwDeleteImageError(context, call, payload)
        }

        val builder = DeleteImageResponse.Builder()
        // With no payload, the response is built from builder defaults alone.
        if (payload != null) {
            deserializeDeleteImageOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
