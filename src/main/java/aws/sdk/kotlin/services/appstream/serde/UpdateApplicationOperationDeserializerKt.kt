/*
 * Turns UpdateApplication responses into results: throwUpdateApplicationError maps a failed
 * response's CBOR error body to a typed exception, and deserializeUpdateApplicationOperationBody
 * fills a response builder from a successful CBOR body.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.UpdateApplicationResponse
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

internal fun throwUpdateApplicationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the already-read payload, and the call is copied with it, so
    // the per-code deserializers and the error metadata all read the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val baseErrorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: kotlin.Exception) {
        // wrap any failure while deserializing the error response so callers see what happened
        throw AppStreamException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            // Parsing failed, so there are no error details, and null is passed in their place.
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Dispatch on the parsed error code: for example, "ResourceNotFoundException" goes to
    // ResourceNotFoundExceptionDeserializer, while any code not listed here falls through to the
    // generic AppStreamException below with the parsed message.
    when (baseErrorDetails.code) {
        "ConcurrentModificationException" -> {
            throw ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload).also {
                setAseErrorMetadata(it, wrappedResponse, baseErrorDetails)
            }
        }
        "OperationNotPermittedException" -> {
            throw OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedCall, payload).also {
                setAseErrorMetadata(it, wrappedResponse, baseErrorDetails)
            }
        }
        "ResourceNotFoundException" -> {
            throw ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload).also {
                setAseErrorMetadata(it, wrappedResponse, baseErrorDetails)
            }
        }
    }

    throw AppStreamException(baseErrorDetails.message).also {
        setAseErrorMetadata(it, wrappedResponse, baseErrorDetails)
    }
}

/**
 * Only the Application member is read, and a member absent from the payload leaves the builder
 * unchanged.
 */
internal fun deserializeUpdateApplicationOperationBody(builder: UpdateApplicationResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val APPLICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Application"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("UpdateApplicationResponse"))
        field(APPLICATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields null at the end of the map, which ends the loop, and a key
            // not declared in OBJ_DESCRIPTOR is skipped with skipValue instead of failing the
            // read.
            when (findNextFieldIndex()) {
                APPLICATION_DESCRIPTOR.index -> builder.application = deserializeApplicationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
