/*
 * Handles both outcomes of a CreateDirectoryConfig response. throwCreateDirectoryConfigError
 * parses an rpcv2Cbor error body, maps its code to a typed exception, attaches response metadata
 * and throws. deserializeCreateDirectoryConfigOperationBody fills a response builder from a
 * successful CBOR body by reading the DirectoryConfig field and skipping all others.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.CreateDirectoryConfigResponse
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

internal fun throwCreateDirectoryConfigError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are attached to the response again and the call is copied with it, so each
    // exception deserializer below works from wrappedCall with the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the body can't be parsed as an rpcv2Cbor error, a generic AppStreamException is thrown
    // with the parse failure as its cause. Its metadata is set from the response, with no error
    // details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw AppStreamException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The code must match one of these strings exactly. Any other code becomes a plain
    // AppStreamException carrying the service's message.
    val exception = when (errorDetails.code) {
        "InvalidAccountStatusException" -> InvalidAccountStatusExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRoleException" -> InvalidRoleExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceAlreadyExistsException" -> ResourceAlreadyExistsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AppStreamException(errorDetails.message)
    }
    // Metadata is attached before the throw, so callers see the response and the parsed error
    // details on whichever exception was chosen.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeCreateDirectoryConfigOperationBody(builder: CreateDirectoryConfigResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val DIRECTORYCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("DirectoryConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("CreateDirectoryConfigResponse"))
        field(DIRECTORYCONFIG_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // The DirectoryConfig index selects the nested reader, null means the struct has
            // ended, and other keys are skipped.
            when (findNextFieldIndex()) {
                DIRECTORYCONFIG_DESCRIPTOR.index -> builder.directoryConfig = deserializeDirectoryConfigDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
