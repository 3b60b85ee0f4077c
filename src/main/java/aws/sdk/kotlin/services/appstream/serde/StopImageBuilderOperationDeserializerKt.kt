/*
 * Maps StopImageBuilder responses onto SDK values. throwStopImageBuilderError decodes an rpcv2
 * CBOR error payload, picks an exception deserializer by error code, and throws the result with
 * service error metadata attached. deserializeStopImageBuilderOperationBody reads a successful
 * body into a response builder and keeps only the ImageBuilder field.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.StopImageBuilderResponse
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

internal fun throwStopImageBuilderError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read bytes are put back on the response and the call is copied. This way the
    // error deserializers and the metadata see a response that still carries its body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val err = AppStreamException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Codes are matched exactly. For example, "ResourceNotFoundException" selects
    // ResourceNotFoundExceptionDeserializer, while any code not listed falls to the generic
    // branch.
    when (errorDetails.code) {
        "ConcurrentModificationException" -> {
            val err = ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "OperationNotPermittedException" -> {
            val err = OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "ResourceNotFoundException" -> {
            val err = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        else -> {
            // Unknown codes still surface as an AppStreamException that carries the server's
            // message and the code metadata.
            val err = AppStreamException(errorDetails.message)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
    }
}

internal fun deserializeStopImageBuilderOperationBody(builder: StopImageBuilderResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val IMAGEBUILDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ImageBuilder"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("StopImageBuilderResponse"))
        field(IMAGEBUILDER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields are read in whatever order they arrive. findNextFieldIndex returns null once
            // the map ends, and keys it does not recognise are skipped, so extra fields do not
            // break parsing.
            when (findNextFieldIndex()) {
                IMAGEBUILDER_DESCRIPTOR.index -> {
                    builder.imageBuilder = deserializeImageBuilderDocument(deserializer)
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
