package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DisassociateApplicationFleetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DisassociateApplicationFleetOperationDeserializer : HttpDeserializer.NonStreaming<DisassociateApplicationFleetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DisassociateApplicationFleetResponse {
        val response = call.response
        // The throw function returns Nothing, so only a success status reaches the builder.
        if (!response.status.isSuccess()) throwDisassociateApplicationFleetError(context, call, payload)
        val builder = DisassociateApplicationFleetResponse.Builder()

        // On success the payload is never read, because this response takes no fields from the
        // body.
        builder.correctErrors()
        return builder.build()
    }
}
