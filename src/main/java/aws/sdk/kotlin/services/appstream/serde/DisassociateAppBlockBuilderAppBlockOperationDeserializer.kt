/*
 * Turns the HTTP response of a DisassociateAppBlockBuilderAppBlock call into an empty response
 * object. No fields are read from a successful payload, and every non-success status goes to
 * throwDisassociateAppBlockBuilderAppBlockError.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DisassociateAppBlockBuilderAppBlockResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DisassociateAppBlockBuilderAppBlockOperationDeserializer : HttpDeserializer.NonStreaming<DisassociateAppBlockBuilderAppBlockResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DisassociateAppBlockBuilderAppBlockResponse {
        val response = call.response
        // The error function returns Nothing, so the builder is reached only on a success status.
        if (!response.status.isSuccess()) throwDisassociateAppBlockBuilderAppBlockError(context, call, payload)
        val builder = DisassociateAppBlockBuilderAppBlockResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}
