/*
 * Builds a StartImageBuilderResponse from an HTTP call. Any non-success status goes to
 * throwStartImageBuilderError; otherwise the builder is filled from the CBOR payload.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.StartImageBuilderResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartImageBuilderOperationDeserializer : HttpDeserializer.NonStreaming<StartImageBuilderResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartImageBuilderResponse {
        val response = call.response

        // throwStartImageBuilderError returns Nothing, so a failed status never reaches the
        // builder code below.
        if (!response.status.isSuccess()) {
            throwStartImageBuilderError(context, call, payload)
        }

        val builder = StartImageBuilderResponse.Builder()
        // With no payload, the response is built with imageBuilder left unset.
        if (payload != null) {
            deserializeStartImageBuilderOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
