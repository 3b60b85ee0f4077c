/*
 * Turns an UpdateFleet response into either a thrown exception or a filled UpdateFleetResponse
 * builder, both read from CBOR. On failure, throwUpdateFleetError first parses the generic error
 * envelope to get a code. It then hands the same bytes to the matching per-error deserializer and
 * attaches response metadata before throwing. On success, deserializeUpdateFleetOperationBody
 * walks the top-level CBOR map and fills only the fleet field, skipping any other keys.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.UpdateFleetResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Declared as Nothing because every path ends in a throw, so callers can use it as a guard with no
 * following return.
 */
internal fun throwUpdateFleetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the wrapped response, so the per-error deserializers below receive
    // the response with the payload attached.
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the bytes are not a valid error envelope, an AppStreamException with the parse failure as
    // cause is thrown instead. Its metadata gets null details because no code was found.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw AppStreamException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Any code not listed falls back to a plain AppStreamException carrying only the envelope's
    // message.
    val ex: AppStreamException = when (errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterCombinationException" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRoleException" -> InvalidRoleExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotAvailableException" -> ResourceNotAvailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "IncompatibleImageException" -> IncompatibleImageExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidAccountStatusException" -> InvalidAccountStatusExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RequestLimitExceededException" -> RequestLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AppStreamException(errorDetails.message)
    }
    // Metadata is attached to the chosen exception whichever branch built it.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeUpdateFleetOperationBody(builder: UpdateFleetResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val FLEET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Fleet"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("UpdateFleetResponse"))
        field(FLEET_DESCRIPTOR)
    }
    // Loops until findNextFieldIndex returns null at the end of the map. Unknown keys are skipped
    // with skipValue so extra fields do not fail parsing, and a missing Fleet key leaves
    // builder.fleet unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                FLEET_DESCRIPTOR.index -> builder.fleet = deserializeFleetDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
