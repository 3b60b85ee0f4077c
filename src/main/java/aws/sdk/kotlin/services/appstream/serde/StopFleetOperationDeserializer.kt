/*
 * Turns the StopFleet HTTP response into a StopFleetResponse; a failed status goes to
 * throwStopFleetError, which always throws.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.StopFleetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StopFleetOperationDeserializer : HttpDeserializer.NonStreaming<StopFleetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StopFleetResponse {
        if (!call.response.status.isSuccess()) throwStopFleetError(context, call, payload)

        // On success the payload is never read, so the response is built with no fields filled
        // from the body.
        val builder = StopFleetResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
