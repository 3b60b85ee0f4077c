/*
 * Reads the CBOR bodies of StartImageBuilder replies. deserializeStartImageBuilderOperationBody
 * pulls the ImageBuilder struct out of a success body, and throwStartImageBuilderError turns an
 * error body into a typed exception. The error path parses the code and message first, then picks
 * a deserializer by exact code, and attaches metadata before throwing.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.StartImageBuilderResponse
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

internal fun deserializeStartImageBuilderOperationBody(builder: StartImageBuilderResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val IMAGEBUILDER_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Struct,
        CborSerialName("ImageBuilder"),
    )
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("StartImageBuilderResponse"))
        field(IMAGEBUILDER_DESCRIPTOR)
    }
    // Fields may arrive in any order, and each index is matched against the one known descriptor.
    // Unknown keys are skipped so that extra fields do not stop the parse, and a null index ends
    // the loop.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                IMAGEBUILDER_DESCRIPTOR.index -> builder.imageBuilder = deserializeImageBuilderDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal fun throwStartImageBuilderError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the response so that the exception deserializers and
    // the metadata get the body bytes along with the status and headers.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (err: Exception) {
        val ex = AppStreamException("Failed to parse response as 'rpcv2Cbor' error", err)
        setAseErrorMetadata(ex, wrappedCall.response, null)
        throw ex
    }
    // Codes are matched as exact strings. Any other code becomes a plain AppStreamException
    // carrying the server's message.
    val ex = when (errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotAvailableException" -> ResourceNotAvailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "IncompatibleImageException" -> IncompatibleImageExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidAccountStatusException" -> InvalidAccountStatusExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AppStreamException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
