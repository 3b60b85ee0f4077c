/*
 * Converts a DescribeUsers HTTP call into either a DescribeUsersResponse or a thrown
 * AppStreamException. The status is checked first. A non-success status goes to
 * throwDescribeUsersError, which decodes the rpcv2Cbor error envelope and picks the exception type
 * by code. Otherwise deserializeDescribeUsersOperationBody fills a builder from the CBOR map. Both
 * paths read the same payload bytes.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.DescribeUsersResponse
import aws.sdk.kotlin.services.appstream.model.User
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

class DescribeUsersOperationDeserializer : HttpDeserializer.NonStreaming<DescribeUsersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeUsersResponse {
        // The error function returns Nothing, so nothing below it runs for a failed status.
        if (!call.response.status.isSuccess()) {
            throwDescribeUsersError(context, call, payload)
        }

        val builder = DescribeUsersResponse.Builder()
        // With a null payload no fields are decoded, but correctErrors and build still run on the
        // empty builder.
        payload?.let {
            deserializeDescribeUsersOperationBody(builder, it)
        }
        builder.correctErrors()

        return builder.build()
    }
}

internal fun throwDescribeUsersError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The per-code deserializers receive this copy of the call, whose response is paired with the
    // payload bytes.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw AppStreamException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The declared type requires each per-code deserializer to return an AppStreamException. Three
    // codes map to typed exceptions, and every other code becomes a plain AppStreamException with
    // the server message.
    val ex: AppStreamException = when (errorDetails.code) {
        "InvalidParameterCombinationException" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AppStreamException(errorDetails.message)
    }
    // The parsed code and message are attached to the exception before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeUsersOperationBody(builder: DescribeUsersResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
    val USERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Users"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DescribeUsersResponse"))
        field(NEXTTOKEN_DESCRIPTOR)
        field(USERS_DESCRIPTOR)
    }

    // Entries are consumed until findNextFieldIndex returns null, and keys that match neither
    // descriptor are skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A repeated Users key replaces the earlier list rather than adding to it.
                USERS_DESCRIPTOR.index -> builder.users = deserializeList(USERS_DESCRIPTOR) {
                    val col0 = mutableListOf<User>()
                    while (hasNextElement()) {
                        // An explicit null element fails the whole response; for example, a Users
                        // array of [user, null] throws.
                        val el0 = if (nextHasValue()) {
                            deserializeUserDocument(deserializer)
                        } else {
                            throw DeserializationException(
                                "Invalid server response, missing required field from 'Users'.",
                            )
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
