/*
 * Decodes delete-image-builder results from CBOR. throwDeleteImageBuilderError parses the error
 * code and message and maps three known codes to typed exceptions. Any other code gets a generic
 * AppStreamException, and error metadata is attached to every exception it throws.
 * deserializeDeleteImageBuilderOperationBody walks the success payload's map and sets the
 * builder's imageBuilder.
 */
@file:JvmName("DeleteImageBuilderOperationDeserializerKt")

package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.DeleteImageBuilderResponse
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

internal fun throwDeleteImageBuilderError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload arrives as a separate byte array; wrapping it into the response and call lets
    // the typed deserializers and the metadata step read the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // The error code and message come from the CBOR payload; a malformed payload lands in the
        // catch below.
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // failed to parse error response
        val exception = AppStreamException("Failed to parse response as 'rpcv2Cbor' error", ex)
        // Error details are null here because parsing failed, but the raw response is still
        // attached to the exception.
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }

    // Codes are matched exactly. An unlisted code, for example "ThrottlingException", matches no
    // branch and falls through to the generic AppStreamException below.
    when (errorDetails.code) {
        "ConcurrentModificationException" -> {
            val err = ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "OperationNotPermittedException" -> {
            val err = OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "ResourceNotFoundException" -> {
            val err = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
    }
    // The fallback exception keeps the message parsed from the payload, and setAseErrorMetadata
    // attaches the unrecognised code.
    val exception = AppStreamException(errorDetails.message)
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeDeleteImageBuilderOperationBody(builder: DeleteImageBuilderResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val imageBuilderDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ImageBuilder"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("DeleteImageBuilderResponse"))
        field(imageBuilderDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        // Fields are read until findNextFieldIndex returns null at the end of the map; fields
        // without a known descriptor are skipped, so extra response keys do not stop decoding.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested struct is read from the same deserializer, which advances its
                // position past ImageBuilder before the next lookup.
                imageBuilderDescriptor.index -> builder.imageBuilder = deserializeImageBuilderDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
