/*
 * Turns rpcv2 CBOR responses of the ListAssociatedFleets operation into either a thrown
 * AppStreamException or a filled response builder. The error path puts the payload back on the
 * response, parses the CBOR error body, and attaches AWS error metadata before throwing. The
 * success path walks the CBOR map once, copying Names and NextToken into the builder and skipping
 * any other key.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.ListAssociatedFleetsResponse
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
 * Returns Nothing because every path ends in a throw. withPayload attaches the given bytes to the
 * response, so the error metadata is read from a response that still carries the body.
 */
internal fun throwListAssociatedFleetsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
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
    // No code has its own branch, so every error code, known or not, becomes a plain
    // AppStreamException with the server's message.
    val ex = when (errorCode) {
        else -> AppStreamException(errorDetails.message)
    }
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

/**
 * Example: a map with Names ["f1","f2"] and NextToken "t" sets names to [f1, f2] and nextToken to
 * "t"; an empty map leaves both unset.
 */
internal fun deserializeListAssociatedFleetsOperationBody(builder: ListAssociatedFleetsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    val NAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Names"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("ListAssociatedFleetsResponse"))
        field(NAMES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NAMES_DESCRIPTOR.index -> {
                    // A fresh list is built for each Names key met, so a second Names entry
                    // replaces the first.
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(NAMES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element throws instead of being stored, so names never holds
                            // nulls.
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
                // A null index marks the end of the map; keys not described fall to skipValue,
                // which consumes their values so parsing continues.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
