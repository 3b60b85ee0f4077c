/*
 * Turns an HTTP response into a StopImageBuilderResponse. Any non-success status goes to
 * throwStopImageBuilderError; otherwise a builder is filled from the CBOR payload.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.StopImageBuilderResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StopImageBuilderOperationDeserializer : HttpDeserializer.NonStreaming<StopImageBuilderResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StopImageBuilderResponse {
        val response = call.response
        // throwStopImageBuilderError returns Nothing, so a failed status never reaches the builder
        // below.
        if (!response.status.isSuccess()) throwStopImageBuilderError(context, call, payload)

        val builder = StopImageBuilderResponse.Builder()
        // A null payload gives a response with no fields read from the body, not a failure.
        if (payload != null) deserializeStopImageBuilderOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
