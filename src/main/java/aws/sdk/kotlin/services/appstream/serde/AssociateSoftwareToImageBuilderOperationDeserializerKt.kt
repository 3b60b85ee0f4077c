/*
 * Raises the exception for a failed AssociateSoftwareToImageBuilder call. Decoding the CBOR error
 * body yields a code and message; the code selects one of five typed deserializers or falls back
 * to a plain AppStreamException, and metadata is attached before throwing.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwAssociateSoftwareToImageBuilderError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // Each typed deserializer gets the copied call holding the wrapped response, so it reads the
    // same payload bytes passed in here.
    val wrappedCall = call.copy(response = wrappedResponse)
    
    val details = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // error binding failed i.e. cannot deserialize the error response into expected format
        val e = AppStreamException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(e, wrappedCall.response)
        throw e
    }
    
    // Codes are matched by exact string, and a code such as LimitExceededException, which the
    // AssociateFleet error path handles, is not listed here and falls back to AppStreamException
    // carrying only the server message.
    val e = when (details.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterCombinationException" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "IncompatibleImageException" -> IncompatibleImageExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AppStreamException(details.message)
    }
    setAseErrorMetadata(e, wrappedResponse, details)
    throw e
}
