/*
 * Converts an UpdateStack HTTP response into an UpdateStackResponse. A non-success status is
 * passed to throwUpdateStackError, which always throws. On success, a present payload is decoded
 * into the builder, and an absent payload yields a response with no fields set.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.UpdateStackResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateStackOperationDeserializer : HttpDeserializer.NonStreaming<UpdateStackResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateStackResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwUpdateStackError(context, call, payload)
        val builder = UpdateStackResponse.Builder()
        payload?.let { deserializeUpdateStackOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}
