/*
 * Handles the DisassociateFleet reply. A non-success status is passed to
 * throwDisassociateFleetError. On success the payload is ignored, and the response is built from
 * an empty builder after correctErrors runs.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DisassociateFleetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DisassociateFleetOperationDeserializer : HttpDeserializer.NonStreaming<DisassociateFleetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DisassociateFleetResponse {
        if (!call.response.status.isSuccess()) {
            throwDisassociateFleetError(context, call, payload)
        }

        val builder = DisassociateFleetResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
