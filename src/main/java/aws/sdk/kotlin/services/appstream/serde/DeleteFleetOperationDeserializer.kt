/*
 * Reads the DeleteFleet response. A non-success status goes to throwDeleteFleetError, which always
 * throws; a success builds a response without reading the payload.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DeleteFleetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteFleetOperationDeserializer : HttpDeserializer.NonStreaming<DeleteFleetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteFleetResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDeleteFleetError(context, call, payload)
        }

        // On success the payload is ignored, so any body the server sends is dropped.
        val builder = DeleteFleetResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
