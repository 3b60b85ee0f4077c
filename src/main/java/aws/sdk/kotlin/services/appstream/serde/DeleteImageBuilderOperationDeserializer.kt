/*
 * Turns a delete-image-builder HTTP call into a response. A non-success status goes to
 * throwDeleteImageBuilderError, which never returns. Otherwise a present payload fills a builder,
 * and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DeleteImageBuilderResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteImageBuilderOperationDeserializer : HttpDeserializer.NonStreaming<DeleteImageBuilderResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteImageBuilderResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDeleteImageBuilderError(context, call, payload)
        }

        val builder = DeleteImageBuilderResponse.Builder()
        // A null payload leaves the builder untouched, so the response carries no image builder.
        if (payload != null) {
            deserializeDeleteImageBuilderOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
