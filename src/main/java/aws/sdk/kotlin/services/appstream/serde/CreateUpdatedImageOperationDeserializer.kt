/*
 * Turns the HTTP reply of the CreateUpdatedImage call into either a response object or a thrown
 * exception. The deserializer class checks the status first: a non-success status goes to the
 * error function, which never returns. The error function reads the CBOR error code and picks a
 * matching exception deserializer. Codes it does not list become a generic AppStreamException. On
 * success, the body function reads the CBOR map into the response builder field by field.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.CreateUpdatedImageResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

class CreateUpdatedImageOperationDeserializer : HttpDeserializer.NonStreaming<CreateUpdatedImageResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateUpdatedImageResponse {
        if (!call.response.status.isSuccess()) {
            // Its return type is Nothing, so the success path below never runs for an error
            // status.
            throwCreateUpdatedImageError(context, call, payload)
        }

        val builder = CreateUpdatedImageResponse.Builder()
        // A null payload leaves the builder untouched, and build() still runs on it.
        if (payload != null) {
            deserializeCreateUpdatedImageOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreateUpdatedImageError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries a response holding these payload bytes, and the per-code
    // deserializers and the metadata step read from that copy.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val e = AppStreamException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // The code string must match exactly. For example, "LimitExceededException" selects its own
    // deserializer, while any unlisted code falls through to the generic exception carrying only
    // the message.
    val e = when(errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceAlreadyExistsException" -> ResourceAlreadyExistsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "IncompatibleImageException" -> IncompatibleImageExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidAccountStatusException" -> InvalidAccountStatusExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> {
            AppStreamException(message = errorDetails.message)
        }
    }

    // Error metadata is attached to the exception from every branch before it is thrown.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeCreateUpdatedImageOperationBody(builder: CreateUpdatedImageResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val canUpdateImageDescriptor = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("canUpdateImage"))
    val imageDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("image"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("CreateUpdatedImageResponse"))
        field(canUpdateImageDescriptor)
        field(imageDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            // Keys are read until findNextFieldIndex returns null at the end of the map. A key
            // with no descriptor, for example one this model does not list, is skipped instead of
            // causing a failure.
            when (findNextFieldIndex()) {
                canUpdateImageDescriptor.index -> builder.canUpdateImage = deserializeBoolean()
                // The nested image map is read by deserializeImageDocument from the same
                // deserializer, which continues from the current position.
                imageDescriptor.index -> builder.image = deserializeImageDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
