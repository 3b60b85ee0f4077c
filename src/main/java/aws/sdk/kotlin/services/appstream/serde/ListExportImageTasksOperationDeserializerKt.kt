/*
 * Turns a ListExportImageTasks HTTP response into either a thrown service exception or filled
 * response builder fields, reading both as RPCv2 CBOR. The error path first parses the error code
 * from the payload. It then picks a typed deserializer by that code, or falls back to a generic
 * AppStreamException, and attaches response metadata before throwing. The success path walks the
 * CBOR map key by key, filling the task list and the pagination token and skipping keys it does
 * not know.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.ExportImageTask
import aws.sdk.kotlin.services.appstream.model.ListExportImageTasksResponse
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun throwListExportImageTasksError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The response is rebuilt around the given payload bytes and the call is copied with it, so
    // the typed deserializer and the metadata step below read the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val e = AppStreamException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Only OperationNotPermittedException has a typed mapping; any other code becomes a plain
    // AppStreamException carrying the server's message.
    val ex = when (errorDetails.code) {
        "OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AppStreamException(errorDetails.message)
    }
    // Metadata is set on whichever exception was chosen, together with the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

@OptIn(InternalApi::class)
internal fun deserializeListExportImageTasksOperationBody(builder: ListExportImageTasksResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val EXPORTIMAGETASKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ExportImageTasks"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ListExportImageTasksResponse"))
        field(EXPORTIMAGETASKS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null at the end of the map, which ends the loop;
            // unrecognised keys fall to skipValue so they do not stop parsing.
            when (findNextFieldIndex()) {
                EXPORTIMAGETASKS_DESCRIPTOR.index -> builder.exportImageTasks =
                    deserializer.deserializeList(EXPORTIMAGETASKS_DESCRIPTOR) {
                        val col0 = mutableListOf<ExportImageTask>()
                        while (hasNextElement()) {
                            // A null element is rejected rather than stored, so the built list
                            // never holds nulls.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'ExportImageTasks'.")
                            val el0 = deserializeExportImageTaskDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
