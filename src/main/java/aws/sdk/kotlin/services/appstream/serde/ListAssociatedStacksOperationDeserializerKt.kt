/*
 * Decodes rpcv2 CBOR responses of ListAssociatedStacks, either throwing an AppStreamException for
 * an error body or filling a response builder. The error path reattaches the payload, parses the
 * CBOR error, sets AWS error metadata on the exception and throws it. The success path reads the
 * top-level map once, taking Names and NextToken and ignoring other keys.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.ListAssociatedStacksResponse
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

/**
 * Declared Nothing since each path throws. The payload is put back on the response with
 * withPayload so setAseErrorMetadata can see the body bytes.
 */
internal fun throwListAssociatedStacksError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    var response = call.response
    response = response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val e = AppStreamException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    val errorCode = errorDetails.code
    // With only an else branch, every error code maps to AppStreamException carrying the parsed
    // message.
    val ex = when (errorCode) {
        else -> AppStreamException(errorDetails.message)
    }
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

/**
 * Example: {Names: ["s1"], Other: 5} sets names to [s1], skips Other and leaves nextToken unset.
 */
internal fun deserializeListAssociatedStacksOperationBody(builder: ListAssociatedStacksResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    val NAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Names"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("ListAssociatedStacksResponse"))
        field(NAMES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NAMES_DESCRIPTOR.index -> {
                    // Each Names key starts a new list, so the last occurrence wins.
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(NAMES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Null list entries are rejected with DeserializationException,
                            // keeping the names list free of nulls.
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'Names'.")
                            }

                            col0.add(el0)
                        }
                    }
                    builder.names = col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // Reaching the end of the map returns null and stops the loop; unknown keys are
                // consumed by skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
