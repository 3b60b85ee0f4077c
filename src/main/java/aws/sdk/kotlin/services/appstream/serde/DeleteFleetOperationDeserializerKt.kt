/*
 * Turns a failed DeleteFleet response into a thrown exception by parsing the RPC v2 CBOR error and
 * mapping its code to one of three modeled exceptions.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteFleetError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // Both the wrapped response and the copied call carry the payload, so each modeled
    // deserializer can read it again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw AppStreamException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, errorDetails = null)
        }
    }

    // A code such as ResourceInUseException picks its own deserializer, and any unlisted code
    // falls back to a generic AppStreamException. Metadata with the parsed details is attached in
    // either case.
    throw when (errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AppStreamException(errorDetails.message)
    }.also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
}
