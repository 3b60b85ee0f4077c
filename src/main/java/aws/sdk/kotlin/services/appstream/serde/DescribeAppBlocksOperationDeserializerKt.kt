/*
 * Handles DescribeAppBlocks replies. throwDescribeAppBlocksError turns a failed reply into an
 * exception: OperationNotPermittedException and ResourceNotFoundException codes go to modeled
 * deserializers, and anything else becomes a generic AppStreamException.
 * deserializeDescribeAppBlocksOperationBody fills a response builder from a CBOR map, reading
 * AppBlocks as a list of documents and NextToken as a string and skipping keys it does not know.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AppBlock
import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.DescribeAppBlocksResponse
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

internal fun throwDescribeAppBlocksError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // A body that is not a decodable rpcv2Cbor error raises a generic exception with the parse
        // failure as cause and null error details.
        val e = AppStreamException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    val ex = when (errorDetails.code) {
        "OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AppStreamException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Takes a non-null payload, so any null check must happen before the call.
 */
internal fun deserializeDescribeAppBlocksOperationBody(builder: DescribeAppBlocksResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val APPBLOCKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AppBlocks"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DescribeAppBlocksResponse"))
        field(APPBLOCKS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are read one at a time until findNextFieldIndex returns null at the end of the map.
        // Unknown keys match no branch and are skipped, so extra server fields do not stop
        // parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPBLOCKS_DESCRIPTOR.index -> builder.appBlocks = deserializer.deserializeList(APPBLOCKS_DESCRIPTOR) {
                    val col0 = mutableListOf<AppBlock>()
                    while (hasNextElement()) {
                        // A null element is rejected rather than stored. For a three-entry list
                        // whose second entry is null, the first entry is decoded and the second
                        // pass throws DeserializationException.
                        val el0 = if (nextHasValue()) deserializeAppBlockDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'AppBlocks'.")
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
