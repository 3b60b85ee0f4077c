/*
 * Maps a failed TagResource response to a thrown exception. It decodes the payload as an rpcv2Cbor
 * error and picks a modeled exception by its code, or throws a generic AppStreamException when no
 * code matches. Every exception thrown here gets error metadata from the response.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwTagResourceError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // Rewraps the response with the payload bytes, and the call copy uses that response, so the
    // per-code deserializers receive a call holding this payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val details = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // An unparseable body still yields an AppStreamException, with the parse failure as its
        // cause and no decoded details passed for metadata.
        throw AppStreamException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    when (details.code) {
        "LimitExceededException" -> throw LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload).also {
            setAseErrorMetadata(it, wrappedResponse, details)
        }

        "InvalidAccountStatusException" -> throw InvalidAccountStatusExceptionDeserializer().deserialize(context, wrappedCall, payload).also {
            setAseErrorMetadata(it, wrappedResponse, details)
        }

        "ResourceNotFoundException" -> throw ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload).also {
            setAseErrorMetadata(it, wrappedResponse, details)
        }
    }

    // Codes not matched above, including an absent code, fall through to a generic exception
    // carrying the decoded message.
    throw AppStreamException(details.message).also {
        setAseErrorMetadata(it, wrappedResponse, details)
    }
}
