/*
 * Holds the two readers behind the BatchDisassociateUserStack deserializer, both working on
 * rpcv2Cbor payloads. The error path parses the error body once to get a code and message. It then
 * picks a typed exception deserializer or a generic AppStreamException, attaches error metadata
 * and throws. The success path reads only the "errors" list of the response map into the builder
 * and ignores every other key.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.BatchDisassociateUserStackResponse
import aws.sdk.kotlin.services.appstream.model.UserStackAssociationError
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

internal fun throwBatchDisassociateUserStackError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The response is rebuilt with the already-read payload, and the call copied around it, so the
    // typed deserializers and the metadata see the same body bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // Used only when the error body itself cannot be parsed, so the caller still gets an
    // AppStreamException carrying the response metadata and the parse failure as its cause.
    val errWrap = { t: Throwable ->
        AppStreamException("Failed to parse response as 'rpcv2Cbor' error", t)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw errWrap(ex)
    }

    // A code of "OperationNotPermittedException" selects that deserializer, which reads the same
    // payload again. Any code not listed here gives a plain AppStreamException with the parsed
    // message.
    val ex = when (errorDetails.code) {
        "InvalidParameterCombinationException" -> InvalidParameterCombinationExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        "OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        else -> AppStreamException(errorDetails.message)
    }

    // Metadata is set after the branch is chosen, so typed and generic exceptions both carry it.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills builder.errors from the CBOR map. Keys other than "errors" are skipped, and an absent
 * "errors" key leaves the field untouched.
 */
internal fun deserializeBatchDisassociateUserStackOperationBody(builder: BatchDisassociateUserStackResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val ERRORS_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.List,
        CborSerialName("errors"),
    )
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("BatchDisassociateUserStackResponse"))
        field(ERRORS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields each key's descriptor index in turn and null at the end of the
        // map, which ends the loop.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ERRORS_DESCRIPTOR.index -> builder.errors =
                    deserializer.deserializeList(ERRORS_DESCRIPTOR) {
                        val col0 = mutableListOf<UserStackAssociationError>()
                        while (hasNextElement()) {
                            // A null list element is rejected instead of being stored, so the list
                            // never holds nulls.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'errors'.")
                            }
                            val el0 = deserializeUserStackAssociationErrorDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }

                // Unrecognised keys are consumed with skipValue so the reader stays aligned on the
                // next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
