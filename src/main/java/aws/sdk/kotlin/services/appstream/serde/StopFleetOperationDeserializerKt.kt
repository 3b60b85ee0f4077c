/*
 * Turns a failed StopFleet response into an exception. The rpcv2Cbor error code selects a typed
 * deserializer, and every path ends by throwing.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwStopFleetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)

    // A payload that is not a readable rpcv2Cbor error yields an AppStreamException wrapping the
    // parse failure, carrying response metadata but no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val err = AppStreamException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Only two codes map to typed exceptions here. Any other code, including
    // OperationNotPermittedException, becomes a generic AppStreamException with the server's
    // message.
    val exception = when (errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AppStreamException(errorDetails.message)
    }

    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}
