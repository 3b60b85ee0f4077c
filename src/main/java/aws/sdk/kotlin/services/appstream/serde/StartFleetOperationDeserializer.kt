/*
 * Turns a StartFleet HTTP response into either a StartFleetResponse or a thrown exception. A
 * success status yields an empty response, built without reading the payload. Any other status
 * goes to throwStartFleetError, which decodes the CBOR error envelope, picks an exception
 * deserializer by error code, attaches response metadata and throws. Because that function returns
 * Nothing, control never reaches the builder after a failure.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.StartFleetResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartFleetOperationDeserializer : HttpDeserializer.NonStreaming<StartFleetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartFleetResponse {
        if (!call.response.status.isSuccess()) throwStartFleetError(context, call, payload)
        val builder = StartFleetResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Declared Nothing because every path ends in a throw, including the case where the error envelope
 * itself cannot be parsed.
 */
internal fun throwStartFleetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is copied with the already-read payload as its body, and the call is copied
    // around it. Each per-code deserializer receives this wrapped call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw AppStreamException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Example: code "LimitExceededException" builds that typed exception from the same payload,
    // while a code not listed here becomes a plain AppStreamException with the envelope's message.
    // Both kinds get metadata before being thrown.
    throw when (errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidAccountStatusException" -> InvalidAccountStatusExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRoleException" -> InvalidRoleExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RequestLimitExceededException" -> RequestLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotAvailableException" -> ResourceNotAvailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AppStreamException(errorDetails.message)
    }.also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
}
