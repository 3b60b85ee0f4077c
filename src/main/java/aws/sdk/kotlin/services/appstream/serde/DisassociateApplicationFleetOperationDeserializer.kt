/*
 * Handles the DisassociateApplicationFleet response. The deserializer class returns an empty
 * response for a success status and hands every other status to
 * throwDisassociateApplicationFleetError. That function decodes the payload as an rpcv2Cbor error,
 * chooses an exception from the error code, attaches response metadata and throws, so a failed
 * call never yields a response object.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.DisassociateApplicationFleetResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DisassociateApplicationFleetOperationDeserializer : HttpDeserializer.NonStreaming<DisassociateApplicationFleetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DisassociateApplicationFleetResponse {
        val response = call.response
        // Because the error function returns Nothing, control reaches the builder only on a
        // success status.
        if (!response.status.isSuccess()) throwDisassociateApplicationFleetError(context, call, payload)
        val builder = DisassociateApplicationFleetResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}

/**
 * The response is wrapped with the payload and copied into the call, so every deserializer below
 * reads the same bytes.
 */
internal fun throwDisassociateApplicationFleetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If decoding throws, an AppStreamException is thrown at once and the code switch below is
    // skipped.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // The second argument is the cause, so the decode failure stays attached to the thrown
        // exception.
        val e = AppStreamException("Failed to parse response as 'rpcv2Cbor' error", ex)
        // The null argument stands for the absent error details, because decoding produced none.
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // Three codes have typed exceptions here. ResourceNotFoundException is not among them, so that
    // code, like any unknown one, becomes a generic AppStreamException carrying the decoded
    // message.
    val ex = when (errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterCombinationException" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AppStreamException(errorDetails.message)
    }
    // Metadata is attached after either branch has built its exception, so the typed and fallback
    // cases both carry the decoded details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
