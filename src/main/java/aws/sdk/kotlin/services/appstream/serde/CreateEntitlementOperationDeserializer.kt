/*
 * Turns a CreateEntitlement HTTP response into either a CreateEntitlementResponse or a thrown
 * exception. The deserializer class checks the status first. Failures go to
 * throwCreateEntitlementError, which never returns. Successes feed the CBOR body to
 * deserializeCreateEntitlementOperationBody, after which the builder is corrected and built.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.CreateEntitlementResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

class CreateEntitlementOperationDeserializer : HttpDeserializer.NonStreaming<CreateEntitlementResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateEntitlementResponse {
        // isSuccess covers 2xx statuses. Because the error function returns Nothing, the lines
        // below run only on success.
        if (!call.response.status.isSuccess()) throwCreateEntitlementError(context, call, payload)
        val builder = CreateEntitlementResponse.Builder()
        // A null payload leaves the builder untouched, so the result has no entitlement set.
        if (payload != null) deserializeCreateEntitlementOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreateEntitlementError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The buffered payload is attached to a copy of the call so that the per-code exception
    // deserializers can read the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A body that isn't a readable rpcv2Cbor error yields a generic AppStreamException wrapping
    // the parse failure. Its metadata comes from the response, with null error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw AppStreamException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Only three codes map to typed exceptions here. For example, ResourceNotFoundException goes
    // to ResourceNotFoundExceptionDeserializer, while ConcurrentModificationException would fall
    // to the generic AppStreamException with the parsed message.
    val ex = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AppStreamException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateEntitlementOperationBody(builder: CreateEntitlementResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val ENTITLEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Entitlement"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("CreateEntitlementResponse"))
        field(ENTITLEMENT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Only the Entitlement key is read. Other keys are skipped, and null ends the loop at
            // the end of the struct.
            when (findNextFieldIndex()) {
                ENTITLEMENT_DESCRIPTOR.index -> builder.entitlement = deserializeEntitlementDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
