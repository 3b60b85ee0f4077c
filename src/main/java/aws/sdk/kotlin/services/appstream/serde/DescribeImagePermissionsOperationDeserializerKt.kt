/*
 * Handles both outcomes of DescribeImagePermissions over rpcv2Cbor. On the error path, the payload
 * is parsed into an error code and message, the code is mapped to an exception type, response
 * metadata is attached, and the exception is thrown. On the success path, the CBOR map is read
 * field by field into a response builder. List elements are decoded through
 * deserializeSharedImagePermissionsDocument, and unknown keys are skipped.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.DescribeImagePermissionsResponse
import aws.sdk.kotlin.services.appstream.model.SharedImagePermissions
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

internal fun throwDescribeImagePermissionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is reattached to the response and the call is copied, so the wrapped call handed
    // to exception deserializers carries the payload that was already read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val e = AppStreamException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Only ResourceNotFoundException gets a dedicated type; any other code becomes a plain
    // AppStreamException carrying the server's message.
    val ex = when (errorDetails.code) {
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AppStreamException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeImagePermissionsOperationBody(builder: DescribeImagePermissionsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
    val SHAREDIMAGEPERMISSIONSLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SharedImagePermissionsList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DescribeImagePermissionsResponse"))
        field(NAME_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(SHAREDIMAGEPERMISSIONSLIST_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until findNextFieldIndex returns null at the end of the map. Values under
        // keys that match no descriptor are skipped, so extra fields do not stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                SHAREDIMAGEPERMISSIONSLIST_DESCRIPTOR.index -> builder.sharedImagePermissionsList = deserializer.deserializeList(SHAREDIMAGEPERMISSIONSLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<SharedImagePermissions>()
                    while (hasNextElement()) {
                        // A null element inside SharedImagePermissionsList is treated as a
                        // malformed response rather than dropped.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'SharedImagePermissionsList'.")
                        val el0 = deserializeSharedImagePermissionsDocument(deserializer)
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
