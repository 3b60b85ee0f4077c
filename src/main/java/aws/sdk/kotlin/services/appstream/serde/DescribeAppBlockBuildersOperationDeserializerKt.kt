/*
 * Turns a DescribeAppBlockBuilders CBOR payload into one of two results: a thrown AppStream error,
 * or fields set on a response builder. The error path parses the error code from the payload. It
 * builds a typed exception for two known codes and a generic AppStreamException for any other,
 * attaches response metadata, then throws. The success path reads the response struct one field at
 * a time, filling the builder's list of app block builders and its NextToken. Neither function
 * keeps state, and the caller decides which one to run.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AppBlockBuilder
import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.DescribeAppBlockBuildersResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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

internal fun throwDescribeAppBlockBuildersError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read off the response, so it is reattached and the call is
    // copied with it, letting the typed error deserializers and the metadata helper see the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A body that can't be parsed as an rpcv2Cbor error is not thrown as a raw parse exception. It
    // becomes the cause of an AppStreamException, which gets response metadata before it is
    // thrown.
    val errorDetails: ErrorDetails = try {
            RpcV2CborErrorDeserializer.deserialize(payload)
        } catch (ex: Exception) {
            val exception = AppStreamException("Failed to parse response as 'rpcv2Cbor' error", ex)
            setAseErrorMetadata(exception, wrappedCall.response)
            throw exception
        }

        // Only the two listed codes map to typed exceptions. Any other code, for example
        // "ThrottlingException", falls to the else branch and gives a plain AppStreamException
        // carrying the parsed message.
        val base = when (errorDetails.code) {
            "OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            else -> AppStreamException(errorDetails.message)
        }

        // Every branch's exception gets the wrapped response and the parsed error details attached
        // here, just before the throw.
        setAseErrorMetadata(base, wrappedResponse, errorDetails)
        throw base
}
internal fun deserializeDescribeAppBlockBuildersOperationBody(builder: DescribeAppBlockBuildersResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    // These descriptors are built on each call, and the index the loop below matches on is
    // assigned when each one is added to OBJ_DESCRIPTOR.
    val APPBLOCKBUILDERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AppBlockBuilders"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DescribeAppBlockBuildersResponse"))
        field(APPBLOCKBUILDERS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // read fields until the struct is exhausted, skipping unknown ones
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The decoded list replaces builder.appBlockBuilders as a whole, so if the field
                // appears twice, the later one wins.
                APPBLOCKBUILDERS_DESCRIPTOR.index -> builder.appBlockBuilders =
                    deserializer.deserializeList(APPBLOCKBUILDERS_DESCRIPTOR) {
                        val col0 = mutableListOf<AppBlockBuilder>()
                        while (hasNextElement()) {
                            // A null element is not skipped. A single null entry fails the whole
                            // response with DeserializationException.
                            val el0 = if (nextHasValue()) deserializeAppBlockBuilderDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'AppBlockBuilders'.")
                            col0.add(el0)
                        }
                        col0
                    }
                // If NextToken is absent from the payload, builder.nextToken is left as it was.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A null index means the struct has no more fields.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
