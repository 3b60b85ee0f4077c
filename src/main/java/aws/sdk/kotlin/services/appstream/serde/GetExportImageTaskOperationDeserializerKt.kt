/*
 * Handles the GetExportImageTask reply in two ways: one function converts a failed reply into a
 * thrown exception, the other fills the response builder from a CBOR body. The error path decodes
 * the rpcv2Cbor error code and message, picks a typed deserializer by code, and attaches error
 * metadata before throwing.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.GetExportImageTaskResponse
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

internal fun throwGetExportImageTaskError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // Typed error deserializers get this copy, whose response is wrapped with the payload bytes
    // already read.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the error body cannot be decoded, a generic AppStreamException is thrown with the
        // parse failure as its cause and metadata set without error details.
        throw AppStreamException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Any code other than these two falls back to a generic AppStreamException carrying only the
    // decoded message.
    val deserializer =  when (errorDetails.code) {
        "OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer()
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
        else -> null
    }

    val exception = if (deserializer != null) {
        deserializer.deserialize(context, wrappedCall, payload)
    } else {
        AppStreamException(errorDetails.message)
    }

    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeGetExportImageTaskOperationBody(builder: GetExportImageTaskResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val EXPORTIMAGETASK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ExportImageTask"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("GetExportImageTaskResponse"))

        field(EXPORTIMAGETASK_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested ExportImageTask struct is read by its own document deserializer from
                // the same CborDeserializer, continuing at its current position.
                EXPORTIMAGETASK_DESCRIPTOR.index -> builder.exportImageTask = deserializeExportImageTaskDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
