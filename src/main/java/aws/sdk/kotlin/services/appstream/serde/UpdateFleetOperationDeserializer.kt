/*
 * Turns an UpdateFleet HTTP reply into an UpdateFleetResponse, sending non-success statuses to
 * throwUpdateFleetError and otherwise filling a builder from the payload.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.UpdateFleetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializer for the UpdateFleet operation
 */
public class UpdateFleetOperationDeserializer : HttpDeserializer.NonStreaming<UpdateFleetResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateFleetResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // This call returns Nothing, so the code below only runs for success statuses.
            throwUpdateFleetError(context, call, payload)
        }

        val builder = UpdateFleetResponse.Builder()
        // A null payload leaves every field unset.
        payload?.let { deserializeUpdateFleetOperationBody(builder, it) }
        // Runs before build so the builder is put right before the response is made.
        builder.correctErrors()
        return builder.build()
    }
}
