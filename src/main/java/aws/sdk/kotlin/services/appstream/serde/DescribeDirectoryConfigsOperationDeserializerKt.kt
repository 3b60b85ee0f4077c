/*
 * Handles DescribeDirectoryConfigs replies. The error path decodes a failed reply as an rpcv2Cbor
 * error and maps only ResourceNotFoundException to a modeled exception. The body decoder fills a
 * response builder from a CBOR map, taking DirectoryConfigs as a list of documents and NextToken
 * as a string.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.DescribeDirectoryConfigsResponse
import aws.sdk.kotlin.services.appstream.model.DirectoryConfig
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
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun throwDescribeDirectoryConfigsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // also runs before throw, so the exception already carries the response metadata when it
        // leaves; the parse failure is kept as its cause.
        throw AppStreamException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Any other code becomes a generic AppStreamException that holds only the server message.
    val exception = when (errorDetails.code) {
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AppStreamException(errorDetails.message)
    }
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * The payload must be non-null; it is read from the start as one CBOR map.
 */
internal fun deserializeDescribeDirectoryConfigsOperationBody(builder: DescribeDirectoryConfigsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val DIRECTORYCONFIGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("DirectoryConfigs"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DescribeDirectoryConfigsResponse"))
        field(DIRECTORYCONFIGS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads until findNextFieldIndex yields null at the map's end; keys outside OBJ_DESCRIPTOR
        // fall to skipValue and are ignored.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DIRECTORYCONFIGS_DESCRIPTOR.index -> builder.directoryConfigs =
                    deserializeList(DIRECTORYCONFIGS_DESCRIPTOR) {
                        val col0 = mutableListOf<DirectoryConfig>()
                        while (hasNextElement()) {
                            // Null entries are not allowed: for a list holding a config followed
                            // by a null, the first entry is decoded and the second throws
                            // DeserializationException.
                            val el0 = if (nextHasValue()) deserializeDirectoryConfigDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'DirectoryConfigs'.")
                            col0.add(el0)
                        }
                        col0
                    }
                // With no NextToken key in the map, the builder's nextToken is never assigned.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
