/*
 * Holds the two parsing steps behind UpdateAppBlockBuilderOperationDeserializer.
 * throwUpdateAppBlockBuilderError reads a failed body once, extracts the error code and message,
 * maps the code to a typed exception, attaches error metadata and throws.
 * deserializeUpdateAppBlockBuilderOperationBody reads a successful JSON body and stores its
 * AppBlockBuilder object in the builder the caller passes in.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.UpdateAppBlockBuilderResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwUpdateAppBlockBuilderError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // The payload is read once here, and the wrapped response and call carry these bytes. The
    // per-code deserializers and setAseErrorMetadata then work from them rather than from the
    // already-read body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An unparsable error body still yields an AppStreamException. It carries the response
        // metadata and no error details, and the parse failure is its cause.
        throw AppStreamException("Failed to parse response as 'awsJson1_1' error", ex).also { setAseErrorMetadata(it, wrappedResponse, null) }
    }
    // Codes are matched exactly. Any code outside the ten listed falls back to a generic
    // AppStreamException built from the parsed message.
    val exception = when (errorDetails.code) {
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterCombinationException" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidAccountStatusException" -> InvalidAccountStatusExceptionDeserializer().deserialize(context, wrappedCall)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotAvailableException" -> ResourceNotAvailableExceptionDeserializer().deserialize(context, wrappedCall)
        "RequestLimitExceededException" -> RequestLimitExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidRoleException" -> InvalidRoleExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, wrappedCall)
        else -> AppStreamException(errorDetails.message)
    }
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeUpdateAppBlockBuilderOperationBody(builder: UpdateAppBlockBuilderResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val APPBLOCKBUILDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AppBlockBuilder"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPBLOCKBUILDER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null, and unknown fields are skipped. For
        // {"AppBlockBuilder":{...},"Extra":1}, the first field fills the builder, Extra is skipped
        // and the next call ends the loop.
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPBLOCKBUILDER_DESCRIPTOR.index -> builder.appBlockBuilder = deserializeAppBlockBuilderDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
