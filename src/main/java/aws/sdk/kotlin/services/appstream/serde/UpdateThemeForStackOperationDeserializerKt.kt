/*
 * Handles both outcomes of an UpdateThemeForStack response. throwUpdateThemeForStackError decodes
 * the rpcv2Cbor error envelope, maps its code to one of six typed exceptions or to a generic
 * AppStreamException, attaches response metadata and throws.
 * deserializeUpdateThemeForStackOperationBody reads a success body into a builder owned by the
 * caller and sets only Theme.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.UpdateThemeForStackResponse
import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun throwUpdateThemeForStackError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If decoding the envelope fails, the thrown AppStreamException keeps the cause, and its
    // metadata comes from the response alone because no details exist.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val e = AppStreamException("Failed to parse response as 'rpcv2Cbor' error", cause = ex)
        setAseErrorMetadata(e, wrappedCall.response, errorDetails = null)
        throw e
    }

    // Example: code "LimitExceededException" decodes a typed exception from the same payload.
    // "ResourceInUseException" is not listed here, so it becomes a generic AppStreamException with
    // the envelope's message.
    val ex = when (errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidAccountStatusException" -> InvalidAccountStatusExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterCombinationException" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AppStreamException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * The payload must be non-null, and the success path calls this only through payload?.let. Theme
 * is decoded by deserializeThemeDocument on this same deserializer, and other fields are skipped
 * so reading continues to the end of the structure.
 */
internal fun deserializeUpdateThemeForStackOperationBody(builder: UpdateThemeForStackResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val THEME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Theme"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("UpdateThemeForStackResponse"))
        field(THEME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                THEME_DESCRIPTOR.index -> builder.theme = deserializeThemeDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
