/*
 * Converts a failed DisassociateAppBlockBuilderAppBlock response into a thrown exception. The
 * payload is decoded as an rpcv2Cbor error, its code selects either a typed exception deserializer
 * or a generic AppStreamException, and response metadata is attached before the throw.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDisassociateAppBlockBuilderAppBlockError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copy carries the wrapped response, so the typed deserializers read the same payload
    // bytes.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // No error details exist when decoding fails, so only the response metadata is attached.
        val e = AppStreamException("Failed to parse response as 'rpcv2Cbor' error", cause = ex)
        setAseErrorMetadata(e, wrappedCall.response, errorDetails = null)
        throw e
    }

    // Four codes map to typed exceptions. For example, a code of ConcurrentModificationException
    // is built by its own deserializer from the same payload, while an unrecognised code becomes a
    // generic AppStreamException.
    val ex = when (errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterCombinationException" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AppStreamException(errorDetails.message)
    }
    // Metadata is set after either branch, so typed and fallback exceptions both carry the decoded
    // details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
