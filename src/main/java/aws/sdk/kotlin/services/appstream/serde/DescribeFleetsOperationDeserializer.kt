/*
 * Turns the HTTP reply of the describe-fleets call into either a response object or a thrown
 * exception. The class sends a non-success reply to throwDescribeFleetsError and a successful
 * reply with a payload to deserializeDescribeFleetsOperationBody. That function fills the builder,
 * which correctErrors and build then read. Only "ResourceNotFoundException" gets its own
 * deserializer; every other code becomes an AppStreamException with the reply's message.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.DescribeFleetsResponse
import aws.sdk.kotlin.services.appstream.model.Fleet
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

internal class DescribeFleetsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeFleetsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeFleetsResponse {
        // throwDescribeFleetsError has return type Nothing, so reaching the next line means the
        // status was a success.
        if (!call.response.status.isSuccess()) throwDescribeFleetsError(context, call, payload)
        val builder = DescribeFleetsResponse.Builder()
        // With no payload, the builder stays empty and the response depends only on correctErrors
        // and build.
        if (payload != null) {
            deserializeDescribeFleetsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDescribeFleetsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If we fail to parse the error
        val e = AppStreamException("Failed to parse response as 'rpcv2Cbor' error", ex)
        // No error details exist at this point, so metadata comes only from the response carrying
        // the payload.
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // The wrapped call is passed on so the chosen deserializer can read the body from its
    // response.
    val ex = when (errorDetails.code) {
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AppStreamException(errorDetails.message)
    }
    // Metadata is set on whichever exception was chosen, using the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeFleetsOperationBody(builder: DescribeFleetsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    // The index of each descriptor is what findNextFieldIndex reports for the matching CBOR key.
    val FLEETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Fleets"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DescribeFleetsResponse"))
        field(FLEETS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                FLEETS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<Fleet>()
                    deserializer.deserializeList(FLEETS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element fails the whole response instead of being skipped, so
                            // the list never holds nulls. Because fleets is assigned only after
                            // every element is read, a failure leaves builder.fleets unset.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'Fleets'.")
                            }
                            val el0 = deserializeFleetDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    builder.fleets = col0
                }

                // If NextToken repeats, the last value read wins.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()

                // A null index means no fields remain, which ends the loop.
                null -> break@loop

                else -> skipValue()
            }
        }
    }
}
