/*
 * Turns the HTTP response of the DescribeImageBuilders call into a response object, or throws. The
 * deserializer class checks the status first. A failing status goes to the throw function, which
 * decodes the CBOR error envelope, maps its code to a typed exception and attaches error metadata.
 * A successful status goes to the body function, which fills the shared builder field by field
 * before build is called.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.DescribeImageBuildersResponse
import aws.sdk.kotlin.services.appstream.model.ImageBuilder
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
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

class DescribeImageBuildersOperationDeserializer : HttpDeserializer.NonStreaming<DescribeImageBuildersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeImageBuildersResponse {
        val response = call.response
        val builder = DescribeImageBuildersResponse.Builder()

        // The throw function returns Nothing, so a non-success status never reaches body parsing.
        if (!response.status.isSuccess()) {
            throwDescribeImageBuildersError(context, call, payload)
        }
        // A null payload skips parsing and leaves every builder field unset; correctErrors and
        // build still run.
        if (payload != null) {
            deserializeDescribeImageBuildersOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDescribeImageBuildersError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read payload bytes are reattached to the response so the typed exception
    // deserializer and the metadata both see the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If we fail to parse the error
        val e = AppStreamException("Failed to parse response as 'rpcv2Cbor' error", ex)
        // The envelope could not be decoded, so no error details are attached; the parse failure
        // is kept as the cause.
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Only ResourceNotFoundException gets a typed exception; any other or unknown code falls back
    // to a generic AppStreamException carrying the envelope's message.
    val ex = when (errorDetails.code) {
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AppStreamException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeImageBuildersOperationBody(builder: DescribeImageBuildersResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    val IMAGEBUILDERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ImageBuilders"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DescribeImageBuildersResponse"))
        field(IMAGEBUILDERS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may arrive in any order. Each pass handles the next field found, and the loop
        // ends only when findNextFieldIndex returns null.
        loop@while (true) {
            when (findNextFieldIndex()) {
                IMAGEBUILDERS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<ImageBuilder>()
                    deserializer.deserializeList(IMAGEBUILDERS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null entry inside ImageBuilders is rejected with an exception
                            // rather than skipped, so the list never holds nulls.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'ImageBuilders'.")
                            }
                            val el0 = deserializeImageBuilderDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    // The list is assigned whole, so if the field appears twice, the later copy
                    // replaces the earlier one.
                    builder.imageBuilders = col0
                }

                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()

                // Null means no fields remain in the map. Unknown keys fall to the branch below
                // and are skipped, so fields added to the response later do not break parsing.
                null -> break@loop

                else -> skipValue()
            }
        }
    }
}
