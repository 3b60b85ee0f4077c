/*
 * Handles both outcomes of a DescribeUserStackAssociations call over rpcv2Cbor. One function turns
 * a failed call into a thrown AppStreamException, choosing its type by the error code. The other
 * reads a successful CBOR body field by field into the response builder. Both work on payload
 * bytes that have already been read.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.DescribeUserStackAssociationsResponse
import aws.sdk.kotlin.services.appstream.model.UserStackAssociation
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

internal fun throwDescribeUserStackAssociationsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    // The per-code deserializers receive this copy of the call, whose response is paired with the
    // payload bytes.
    val wrappedCall = call.copy(response = response)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val err = AppStreamException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }
    // Two codes map to typed exceptions; every other code becomes a plain AppStreamException that
    // carries only the server message.
    val err = when (errorDetails.code) {
        "InvalidParameterCombinationException" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AppStreamException(errorDetails.message)
    }
    // Metadata is attached after the exception is built and now includes the parsed code and
    // message.
    setAseErrorMetadata(err, response, errorDetails)
    throw err
}

internal fun deserializeDescribeUserStackAssociationsOperationBody(builder: DescribeUserStackAssociationsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
    val USERSTACKASSOCIATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("UserStackAssociations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DescribeUserStackAssociationsResponse"))
        field(NEXTTOKEN_DESCRIPTOR)
        field(USERSTACKASSOCIATIONS_DESCRIPTOR)
    }

    // Map entries are read in whatever order they arrive until findNextFieldIndex returns null;
    // unknown keys are skipped, not rejected.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                USERSTACKASSOCIATIONS_DESCRIPTOR.index -> builder.userStackAssociations = deserializer.deserializeList(USERSTACKASSOCIATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<UserStackAssociation>()
                    while (hasNextElement()) {
                        // A null element in UserStackAssociations aborts the whole decode instead
                        // of being dropped.
                        val el0 = if (nextHasValue()) {
                            deserializeUserStackAssociationDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'UserStackAssociations'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
