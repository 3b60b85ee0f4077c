/*
 * Turns the HTTP response of the CreateAppBlockBuilder call into a response object or a thrown
 * exception. The class's deserialize method checks the status first. A non-success status hands
 * the call and the buffered payload to throwCreateAppBlockBuilderError, which never returns. That
 * function reads the error code from the CBOR payload, picks a matching exception deserializer,
 * and attaches response metadata before throwing. On success, any body is read field by field into
 * a response builder by deserializeCreateAppBlockBuilderOperationBody.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.CreateAppBlockBuilderResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

internal class CreateAppBlockBuilderOperationDeserializer : HttpDeserializer.NonStreaming<CreateAppBlockBuilderResponse> {
    /**
     * A null payload skips body parsing, so the response's appBlockBuilder stays unset.
     * correctErrors is called before build whether or not a body was read.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateAppBlockBuilderResponse {
        // throwCreateAppBlockBuilderError returns Nothing, so for a non-success status nothing
        // after this line runs.
        if (!call.response.status.isSuccess()) throwCreateAppBlockBuilderError(context, call, payload)
        val builder = CreateAppBlockBuilderResponse.Builder()
        payload?.let { deserializeCreateAppBlockBuilderOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Every path ends in a throw: either the parse-failure exception or the exception chosen by error
 * code.
 */
internal fun throwCreateAppBlockBuilderError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // Each exception deserializer gets this copy so it reads the buffered payload, not the already
    // drained stream.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // The code used by the dispatch below comes only from the payload bytes, not from response
        // headers.
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed still surfaces as an AppStreamException with response
        // metadata, but with no error details.
        throw AppStreamException("Failed to parse response as 'rpcv2Cbor' error", ex)
            .also { setAseErrorMetadata(it, wrappedResponse, null) }
    }

    // Codes not listed here, including a missing code, fall back to a generic AppStreamException
    // carrying the parsed message.
    val ex = when (errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterCombinationException" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRoleException" -> InvalidRoleExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotAvailableException" -> ResourceNotAvailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceAlreadyExistsException" -> ResourceAlreadyExistsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidAccountStatusException" -> InvalidAccountStatusExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RequestLimitExceededException" -> RequestLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AppStreamException(errorDetails.message)
    }

    // Metadata is attached here so every branch gets it.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateAppBlockBuilderOperationBody(builder: CreateAppBlockBuilderResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    // The descriptors are rebuilt on every call. Registering the field lets findNextFieldIndex
    // report this descriptor's index when it reads the AppBlockBuilder key.
    val APPBLOCKBUILDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("AppBlockBuilder"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPBLOCKBUILDER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until none remain; unknown fields are skipped so extra response members do
        // not fail parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested structure is read from the same deserializer, continuing at its
                // current position in the payload.
                APPBLOCKBUILDER_DESCRIPTOR.index -> builder.appBlockBuilder = deserializeAppBlockBuilderDocument(deserializer)
                // A null index means the structure has no more entries, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
