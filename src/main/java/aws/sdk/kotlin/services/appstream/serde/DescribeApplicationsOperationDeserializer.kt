/*
 * Turns a DescribeApplications HTTP response into a DescribeApplicationsResponse, or throws. The
 * deserializer class checks the status first; a failed call goes to
 * throwDescribeApplicationsError, which parses the rpcv2Cbor error body and maps its code to a
 * typed exception. A successful call has its CBOR body read field by field into a response builder
 * by deserializeDescribeApplicationsOperationBody before the builder is built.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.Application
import aws.sdk.kotlin.services.appstream.model.DescribeApplicationsResponse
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

class DescribeApplicationsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeApplicationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeApplicationsResponse {
        // The error helper returns Nothing, so on a non-success status it always throws and the
        // body parsing below never runs.
        if (!call.response.status.isSuccess()) throwDescribeApplicationsError(context, call, payload)
        val builder = DescribeApplicationsResponse.Builder()
        // With a null payload no fields are set, but correctErrors and build still run on the
        // empty builder.
        if (payload != null) deserializeDescribeApplicationsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDescribeApplicationsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied response carries the already-read payload, and that copy is what the exception
    // deserializers and setAseErrorMetadata receive.
    val wrappedCall = call.copy(response = call.response.withPayload(payload))
    // If the body cannot be parsed as an rpcv2Cbor error, the parse failure is wrapped as the
    // cause and metadata is attached with null details.
    val details = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch(ex: Exception) {
        val exception = AppStreamException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }
    // Any code not listed falls back to a plain AppStreamException carrying the server's message.
    val exception = when(details.code) {
        "OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AppStreamException(details.message)
    }
    
    setAseErrorMetadata(exception, wrappedCall.response, details)
    throw exception
}

internal fun deserializeDescribeApplicationsOperationBody(builder: DescribeApplicationsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    // findNextFieldIndex reports matches by these descriptors' indices, which is why each one is
    // registered in OBJ_DESCRIPTOR below.
    val APPLICATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Applications"))

    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DescribeApplicationsResponse"))
        field(APPLICATIONS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null; fields not described here are skipped rather
        // than failing the parse.
        loop@while(true) {
            when(findNextFieldIndex()) {
                APPLICATIONS_DESCRIPTOR.index -> builder.applications =
                    deserializer.deserializeList(APPLICATIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<Application>()
                        while (hasNextElement()) {
                            // A null list element is rejected with an exception rather than
                            // dropped.
                            val el0 = if (nextHasValue()) { deserializeApplicationDocument(deserializer) } else throw DeserializationException("Invalid server response, missing required field from 'Applications'.")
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
