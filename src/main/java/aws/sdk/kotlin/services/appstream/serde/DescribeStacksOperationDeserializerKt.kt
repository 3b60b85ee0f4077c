/*
 * Decodes CBOR responses for DescribeStacks. throwDescribeStacksError reads the error code from a
 * failed response, picks the matching exception, attaches error metadata and throws it.
 * deserializeDescribeStacksOperationBody walks a success struct field by field and writes the
 * values into the builder the caller supplies.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.DescribeStacksResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun throwDescribeStacksError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copied response and call, so the error deserializer and the
    // metadata both see the bytes passed in here.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the body does not parse as an rpcv2Cbor error, the function throws an AppStreamException
    // that wraps the parse failure. That exception carries response metadata but no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw AppStreamException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Only the code "ResourceNotFoundException" maps to a specific exception. Any other code,
    // including an unknown one, becomes a plain AppStreamException with the parsed message.
    val exception = when (errorDetails.code) {
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AppStreamException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, using the wrapped response and the
    // parsed error details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeDescribeStacksOperationBody(builder: DescribeStacksResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
    val STACKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Stacks"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DescribeStacksResponse"))
        
        field(NEXTTOKEN_DESCRIPTOR)
        field(STACKS_DESCRIPTOR)
        
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in whatever order they arrive. findNextFieldIndex returns null at the
        // end of the struct, which ends the loop, and unknown fields are skipped so that extra
        // keys do not fail decoding.
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                STACKS_DESCRIPTOR.index -> builder.stacks = buildList {
                        val elements = deserializer.deserializeList(STACKS_DESCRIPTOR)
                        while (elements.hasNextElement()) {
                            // A null element in Stacks is rejected with DeserializationException
                            // rather than dropped, so the built list never holds nulls.
                            if (!elements.nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Stacks'.")
                            // Each stack element is decoded by deserializeStackDocument, which
                            // reads from the same deserializer.
                            val el0 = deserializeStackDocument(deserializer)
                            this.add(el0)
                        }
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
