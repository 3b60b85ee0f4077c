/*
 * Decodes DescribeSoftwareAssociations replies. The deserializer class checks the status first. A
 * failure goes to throwDescribeSoftwareAssociationsError, which maps
 * OperationNotPermittedException and ResourceNotFoundException codes to modeled exceptions and
 * others to a generic AppStreamException, then always throws. On success the body decoder fills a
 * builder from a CBOR map with AssociatedResource, NextToken and a list of SoftwareAssociations
 * documents, before correctErrors and build produce the response.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.DescribeSoftwareAssociationsResponse
import aws.sdk.kotlin.services.appstream.model.SoftwareAssociations
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

class DescribeSoftwareAssociationsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeSoftwareAssociationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeSoftwareAssociationsResponse {
        // Must come first: the status check keeps error bodies from being decoded as a success
        // response.
        if (!call.response.status.isSuccess()) throwDescribeSoftwareAssociationsError(context, call, payload)
        val builder = DescribeSoftwareAssociationsResponse.Builder()
        // A null payload skips decoding, so the response is built with every field unset.
        if (payload != null) deserializeDescribeSoftwareAssociationsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDescribeSoftwareAssociationsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A body that does not decode as an rpcv2Cbor error produces a generic AppStreamException with
    // the parse failure as cause and no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val e = AppStreamException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // For example, a code of ResourceInUseException is not listed here and becomes a generic
    // AppStreamException carrying only the server message.
    val ex = when (errorDetails.code) {
        "OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AppStreamException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Expects the raw success body; keys may arrive in any order because each is matched by descriptor
 * index.
 */
internal fun deserializeDescribeSoftwareAssociationsOperationBody(builder: DescribeSoftwareAssociationsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val ASSOCIATEDRESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AssociatedResource"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
    val SOFTWAREASSOCIATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SoftwareAssociations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DescribeSoftwareAssociationsResponse"))
        field(ASSOCIATEDRESOURCE_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(SOFTWAREASSOCIATIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Ends when findNextFieldIndex returns null; unknown keys go to skipValue.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ASSOCIATEDRESOURCE_DESCRIPTOR.index -> builder.associatedResource = deserializeString()
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // The list is gathered in a local and assigned only after deserializeList returns.
                // If an element fails, the exception propagates and builder.softwareAssociations
                // stays unchanged.
                SOFTWAREASSOCIATIONS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<SoftwareAssociations>()
                    deserializer.deserializeList(SOFTWAREASSOCIATIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Null entries are rejected: in a list of a, null, b, the decoder
                            // keeps a, then throws DeserializationException before reaching b.
                            val el0 = if (nextHasValue()) deserializeSoftwareAssociationsDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'SoftwareAssociations'.")
                            col0.add(el0)
                        }
                    }
                    builder.softwareAssociations = col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
