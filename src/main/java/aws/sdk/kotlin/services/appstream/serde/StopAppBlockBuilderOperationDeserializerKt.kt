/*
 * Decodes the success body of StopAppBlockBuilder and turns failed responses into typed
 * exceptions. The body reader walks CBOR map keys and matches them to field descriptors by index.
 * The error path first pulls out the protocol error code and message, then picks an exception
 * deserializer by that code.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.StopAppBlockBuilderResponse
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

internal fun deserializeStopAppBlockBuilderOperationBody(builder: StopAppBlockBuilderResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val APPBLOCKBUILDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("AppBlockBuilder"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("StopAppBlockBuilderResponse"))
        field(APPBLOCKBUILDER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex gives the index of the matching descriptor, or null once the map is
        // exhausted; unrecognised keys are skipped, so extra response fields do not stop decoding.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                APPBLOCKBUILDER_DESCRIPTOR.index -> builder.appBlockBuilder = deserializeAppBlockBuilderDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal fun throwStopAppBlockBuilderError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rebuilds the response around the payload bytes already read, so the exception deserializers
    // and the error metadata all see the same body.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)

    // If the payload cannot be parsed as an rpcv2Cbor error, an AppStreamException wrapping the
    // parse failure is thrown instead, with metadata taken from the response alone because no code
    // or message is available.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val err = AppStreamException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Any code not listed, including one this client does not know, falls back to a generic
    // AppStreamException that carries the server's message.
    val exception = when (errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AppStreamException(errorDetails.message)
    }

    // Attaches the decoded code and message, along with response metadata, to whichever exception
    // was chosen.
    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}
