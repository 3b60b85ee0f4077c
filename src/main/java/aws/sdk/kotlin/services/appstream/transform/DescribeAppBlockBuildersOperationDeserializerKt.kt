/*
 * Holds the two parsing paths for DescribeAppBlockBuilders replies. The error path reads the whole
 * body, parses its error code and throws an exception chosen by that code. The success path walks
 * the JSON body field by field and fills a response builder with the app block builder list and
 * the paging token.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.AppBlockBuilder
import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.DescribeAppBlockBuildersResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwDescribeAppBlockBuildersError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read once into bytes and the response is rebuilt around them, so the per-code
    // deserializers below can read it again.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself can't be parsed, a generic service exception wrapping the cause
        // is thrown, with no parsed details attached.
        throw AppStreamException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    // Only the two known codes get their own exception type; any other code becomes a generic
    // service exception carrying the parsed message.
    when (errorDetails.code) {
        "OperationNotPermittedException" -> {
            val baseErr = OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedCall)
            setAseErrorMetadata(baseErr, wrappedResponse, errorDetails)
            throw baseErr
        }
        "ResourceNotFoundException" -> {
            val baseErr = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
            setAseErrorMetadata(baseErr, wrappedResponse, errorDetails)
            throw baseErr
        }
        else -> {
            val baseErr = AppStreamException(errorDetails.message)
            setAseErrorMetadata(baseErr, wrappedResponse, errorDetails)
            throw baseErr
        }
    }
}

internal fun deserializeDescribeAppBlockBuildersOperationBody(builder: DescribeAppBlockBuildersResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val APPBLOCKBUILDERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AppBlockBuilders"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPBLOCKBUILDERS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null at the end of the object; unknown
        // keys are skipped, so extra fields in the reply don't fail parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The whole list is rebuilt and assigned each time the key appears, so a repeated
                // key keeps only the last list.
                APPBLOCKBUILDERS_DESCRIPTOR.index -> builder.appBlockBuilders = buildList<AppBlockBuilder> {
                    deserializer.deserializeList(APPBLOCKBUILDERS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Null elements are consumed and dropped, so [a, null, b] yields a
                            // list of two.
                            if (nextHasValue()) {
                                add(deserializeAppBlockBuilderDocument(deserializer))
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                }

                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
