/*
 * Turns the CBOR reply of the streaming-URL operation into either a thrown exception or filled
 * response-builder fields. The error path reads the error code and message, picks a typed
 * exception deserializer by code, attaches response metadata and throws. The success path walks
 * the CBOR map once and copies the expiry and URL into the builder.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.CreateAppBlockBuilderStreamingUrlResponse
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun throwCreateAppBlockBuilderStreamingUrlError(context: ExecutionContext, call: HttpCall, payload: ByteArray?) : Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the wrapped response, so the typed exception deserializers below get
    // the same payload bytes.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // A payload that cannot be read as an rpcv2Cbor error becomes a generic exception that
        // wraps the cause, with metadata but no error details, since none were parsed.
        val e = AppStreamException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Any code not listed here falls back to a generic exception that carries only the parsed
    // message.
    val ex = when (errorDetails.code) {
        "OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AppStreamException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateAppBlockBuilderStreamingURLOperationBody(builder: CreateAppBlockBuilderStreamingUrlResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val expiresDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("Expires"))
    val streamingURLDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("StreamingURL"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("CreateAppBlockBuilderStreamingUrlResponse"))
        field(expiresDescriptor)
        field(streamingURLDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // Expires is sent as epoch seconds, so 3600 decodes to an instant one hour after
                // the epoch.
                expiresDescriptor.index ->  builder.expires = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                streamingURLDescriptor.index ->  builder.streamingUrl = deserializeString()
                // A null index means the map has no more entries; unknown keys are skipped so
                // extra fields from the service do not stop decoding.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
