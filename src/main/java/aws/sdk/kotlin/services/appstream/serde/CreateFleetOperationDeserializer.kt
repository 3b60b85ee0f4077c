/*
 * Turns a CreateFleet HTTP response into a CreateFleetResponse or a thrown exception. The
 * deserializer class checks the status and sends failures to throwCreateFleetError, which never
 * returns. On success, deserializeCreateFleetOperationBody reads the Fleet struct from the CBOR
 * body into the builder, then correctErrors runs and the response is built.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.CreateFleetResponse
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

internal class CreateFleetOperationDeserializer : HttpDeserializer.NonStreaming<CreateFleetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateFleetResponse {
        // Because throwCreateFleetError returns Nothing, control reaches the builder only for 2xx
        // statuses.
        if (!call.response.status.isSuccess()) throwCreateFleetError(context, call, payload)
        val builder = CreateFleetResponse.Builder()
        // Without a payload the builder holds no fleet, yet correctErrors and build still run.
        if (payload != null) {
            deserializeCreateFleetOperationBody(builder, payload)
        }
        // correctErrors runs before build, so whatever it adjusts on the builder appears in the
        // built response.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreateFleetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the buffered payload and the call is copied with it, so every
    // exception deserializer reads from wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the payload is not a parsable rpcv2Cbor error, a generic AppStreamException wrapping the
    // cause is thrown, with response metadata and null error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw AppStreamException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // The chosen exception gets its metadata in also, which runs before throw, so the thrown
    // exception always carries the response and the error details. Eleven codes map to typed
    // exceptions; for instance, RequestLimitExceededException goes to its own deserializer. Any
    // unlisted code becomes an AppStreamException with the parsed message.
    throw when (errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "IncompatibleImageException" -> IncompatibleImageExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidAccountStatusException" -> InvalidAccountStatusExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterCombinationException" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRoleException" -> InvalidRoleExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RequestLimitExceededException" -> RequestLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceAlreadyExistsException" -> ResourceAlreadyExistsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotAvailableException" -> ResourceNotAvailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AppStreamException(errorDetails.message)
    }.also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
}

internal fun deserializeCreateFleetOperationBody(builder: CreateFleetResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val FLEET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Fleet"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("CreateFleetResponse"))
        field(FLEET_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Only the Fleet key is read, by deserializeFleetDocument on the same deserializer.
            // Unknown keys are skipped, and null ends the loop.
            when (findNextFieldIndex()) {
                FLEET_DESCRIPTOR.index -> builder.fleet = deserializeFleetDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
