/*
 * Turns an UpdateEntitlement reply into either a thrown exception or a filled response builder. On
 * failure, throwUpdateEntitlementError reads the rpcv2Cbor error code from the payload and hands
 * the call to the matching exception deserializer, or builds a generic AppStreamException, then
 * attaches error metadata before throwing. On success, deserializeUpdateEntitlementOperationBody
 * walks the CBOR struct and copies only its Entitlement field into the builder.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.UpdateEntitlementResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun throwUpdateEntitlementError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The response is paired with the payload already read, so the exception deserializers and
    // metadata setters below all get the same bytes through wrappedCall or wrappedResponse.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // When the body cannot be parsed there are no error details, so the metadata gets null and
        // the parse failure is kept as the cause.
        throw AppStreamException("Failed to parse response as 'rpcv2Cbor' error", ex).apply { setAseErrorMetadata(this, wrappedCall.response, null) }
    }

    // Codes must match exactly; any code not listed here falls to the generic branch.
    when (errorDetails.code) {
        
        "ConcurrentModificationException" -> {
            val ex = ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            throw ex.apply { setAseErrorMetadata(this, wrappedResponse, errorDetails) }
        }
        
        "EntitlementNotFoundException" -> {
            val ex = EntitlementNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            throw ex.apply { setAseErrorMetadata(this, wrappedResponse, errorDetails) }
        }
        
        "OperationNotPermittedException" -> {
            val ex = OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            throw ex.apply { setAseErrorMetadata(this, wrappedResponse, errorDetails) }
        }
        
        "ResourceNotFoundException" -> {
            val ex = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            throw ex.apply { setAseErrorMetadata(this, wrappedResponse, errorDetails) }
        }
        else -> {
            // The fallback keeps the service's message but loses any typed fields.
            throw AppStreamException(errorDetails.message).apply { setAseErrorMetadata(this, wrappedResponse, errorDetails) }
        }
    }
}

internal fun deserializeUpdateEntitlementOperationBody(builder: UpdateEntitlementResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    
    // Field indexes come from the order in which fields are registered on OBJ_DESCRIPTOR.
    val ENTITLEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Entitlement"))
    

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("UpdateEntitlementResponse"))
        
        field(ENTITLEMENT_DESCRIPTOR)
        
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives null at the end of the struct, which ends the loop;
            // unlisted fields are skipped, so extra keys in a reply do not fail decoding.
            when (findNextFieldIndex()) {
                ENTITLEMENT_DESCRIPTOR.index -> builder.entitlement = deserializeEntitlementDocument(deserializer) 
                
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
