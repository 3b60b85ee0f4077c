/*
 * Turns the HTTP response of UpdateAppBlockBuilder into a result or a typed error. The
 * deserializer checks the status first. Failures go to throwUpdateAppBlockBuilderError, which
 * never returns. A successful response with a body is parsed into the builder by
 * deserializeUpdateAppBlockBuilderOperationBody before correctErrors and build. The error path
 * parses the rpcv2 CBOR error envelope, picks a typed exception deserializer by error code and
 * throws the result with metadata. Unlike the UntagResource thrower, both helpers are internal, so
 * other code in the package can call them.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.UpdateAppBlockBuilderResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

class UpdateAppBlockBuilderOperationDeserializer : HttpDeserializer.NonStreaming<UpdateAppBlockBuilderResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateAppBlockBuilderResponse {
        if (!call.response.status.isSuccess()) throwUpdateAppBlockBuilderError(context, call, payload)
        val builder = UpdateAppBlockBuilderResponse.Builder()
        // A null payload skips body parsing and yields a response with appBlockBuilder unset. An
        // empty array is still handed to the CBOR reader.
        payload?.also { payload ->
            deserializeUpdateAppBlockBuilderOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUpdateAppBlockBuilderError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A body that isn't a readable CBOR error becomes a generic AppStreamException wrapping the
    // parse failure. It carries metadata from the response but no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw AppStreamException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Ten error codes map to typed exceptions, each deserialized from the same rewrapped call and
    // payload. An unrecognized code falls back to AppStreamException with the server's message.
    val ex = when (errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterCombinationException" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRoleException" -> InvalidRoleExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotAvailableException" -> ResourceNotAvailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidAccountStatusException" -> InvalidAccountStatusExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RequestLimitExceededException" -> RequestLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AppStreamException(errorDetails.message)
    }

    // Metadata is set after the exception is chosen, so typed and fallback exceptions alike carry
    // the response and the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeUpdateAppBlockBuilderOperationBody(builder: UpdateAppBlockBuilderResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    val APPBLOCKBUILDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("AppBlockBuilder"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("UpdateAppBlockBuilderResponse"))
        field(APPBLOCKBUILDER_DESCRIPTOR)
    }

    // The nested AppBlockBuilder struct is read by deserializeAppBlockBuilderDocument using the
    // same deserializer, which continues from the current position. Other keys are skipped, and a
    // null from findNextFieldIndex ends the map.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                APPBLOCKBUILDER_DESCRIPTOR.index -> builder.appBlockBuilder = deserializeAppBlockBuilderDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
