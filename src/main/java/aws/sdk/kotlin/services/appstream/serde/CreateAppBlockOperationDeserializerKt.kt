/*
 * Decodes the CBOR reply of the create-app-block operation. Failures are classified by error code
 * into one of four typed exceptions or a generic one, then thrown with response metadata. Success
 * bodies are scanned for a single AppBlock key, whose nested structure is decoded by a shared
 * document function.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.CreateAppBlockResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun throwCreateAppBlockError(context: ExecutionContext, call: HttpCall, payload: ByteArray?) : Nothing {
    // The payload is wrapped into the response once, and both the parse-failure path and the final
    // metadata step use this same response.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // The error code and message are parsed first; the typed deserializers below then re-read the
    // same full payload for their own fields.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val e = AppStreamException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // The branches are checked by exact string match, so a code with different casing or an extra
    // prefix falls into the generic case.
    val ex = when (errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceAlreadyExistsException" -> ResourceAlreadyExistsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AppStreamException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateAppBlockOperationBody(builder: CreateAppBlockResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val appBlockDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("AppBlock"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("CreateAppBlockResponse"))
        field(appBlockDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The nested AppBlock is decoded with the same deserializer, which continues from
                // the current position inside the outer map.
                appBlockDescriptor.index ->  builder.appBlock = deserializeAppBlockDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
