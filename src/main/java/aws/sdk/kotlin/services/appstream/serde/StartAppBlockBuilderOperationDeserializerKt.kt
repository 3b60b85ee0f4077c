/*
 * Reads the CBOR body of a StartAppBlockBuilder reply, with one function for failures and one for
 * success. The error path decodes the rpcv2Cbor error code and message, picks a modeled exception
 * by code, attaches error metadata and throws. The success path fills the response builder's
 * appBlockBuilder from the body.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.StartAppBlockBuilderResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

internal fun throwStartAppBlockBuilderError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is put back on the response and the call is copied with it, so each exception
    // deserializer below gets a call whose response carries these bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the payload cannot be decoded as an rpcv2Cbor error, a generic AppStreamException is
    // thrown with the parse failure as its cause, carrying response metadata but no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val e = AppStreamException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(e, wrappedResponse)
        throw e
    }

    // map the error code to its modeled exception, falling back to the generic service exception
    val ex = when(errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotAvailableException" -> ResourceNotAvailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidAccountStatusException" -> InvalidAccountStatusExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RequestLimitExceededException" -> RequestLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AppStreamException(errorDetails.message)
    }

    // Both modeled and fallback exceptions get metadata from the response and the decoded details.
    // For example, the code "LimitExceededException" yields an exception built from this same
    // payload.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Only AppBlockBuilder is read; any other top-level key in the CBOR map is skipped.
 */
internal fun deserializeStartAppBlockBuilderOperationBody(builder: StartAppBlockBuilderResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val APPBLOCKBUILDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("AppBlockBuilder"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPBLOCKBUILDER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null at the end of the map, and a
        // repeated AppBlockBuilder key overwrites the earlier value.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                APPBLOCKBUILDER_DESCRIPTOR.index -> builder.appBlockBuilder = deserializeAppBlockBuilderDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
