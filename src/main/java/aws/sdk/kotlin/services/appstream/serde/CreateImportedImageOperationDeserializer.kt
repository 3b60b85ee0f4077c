/*
 * Maps an HTTP response for the imported-image creation call to a CreateImportedImageResponse or a
 * thrown exception. Non-success statuses are routed to throwCreateImportedImageError, which
 * decodes the rpcv2Cbor error body and chooses a typed exception by its code. Success responses
 * have their CBOR body scanned by deserializeCreateImportedImageOperationBody, which fills only
 * the Image field and skips every other key.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.CreateImportedImageResponse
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

internal class CreateImportedImageOperationDeserializer : HttpDeserializer.NonStreaming<CreateImportedImageResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateImportedImageResponse {
        // Because the error function never returns, the builder below is only created for success
        // statuses.
        if (!call.response.status.isSuccess()) throwCreateImportedImageError(context, call, payload)
        val builder = CreateImportedImageResponse.Builder()
        // With a null payload, nothing is parsed and the built response has no image.
        if (payload != null) deserializeCreateImportedImageOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreateImportedImageError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rewrapped around the already-read payload so the typed deserializers receive
    // a call and a byte array that agree.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A body that is not a readable rpcv2Cbor error envelope ends here as an AppStreamException.
    // That exception has the decode failure as its cause and null error details in its metadata.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val e = AppStreamException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // This list includes DryRunOperationException, which the image-builder path does not
    // recognise. An unlisted code such as ConcurrentModificationException becomes a plain
    // AppStreamException with the server's message.
    val ex = when (errorDetails.code) {
        "DryRunOperationException" -> DryRunOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "IncompatibleImageException" -> IncompatibleImageExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidAccountStatusException" -> InvalidAccountStatusExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRoleException" -> InvalidRoleExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceAlreadyExistsException" -> ResourceAlreadyExistsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AppStreamException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateImportedImageOperationBody(builder: CreateImportedImageResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    // IMAGE_DESCRIPTOR is matched by index only because it is added to OBJ_DESCRIPTOR below. A
    // descriptor left out of that builder would never match, and its value would be skipped.
    val IMAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Image"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("CreateImportedImageResponse"))
        field(IMAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // deserializeImageDocument reads the nested Image struct from the same
                // deserializer, so it has to consume exactly that value before the loop looks for
                // the next key.
                IMAGE_DESCRIPTOR.index -> builder.image = deserializeImageDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
