/*
 * Reads the reply to DisassociateApplicationFromEntitlement. A success status yields an empty
 * response built without looking at the payload. Any other status goes to a helper whose Nothing
 * return type means it never returns normally. The helper decodes the RPC v2 CBOR error envelope,
 * picks a specific exception deserializer by error code, attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.DisassociateApplicationFromEntitlementResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DisassociateApplicationFromEntitlementOperationDeserializer : HttpDeserializer.NonStreaming<DisassociateApplicationFromEntitlementResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DisassociateApplicationFromEntitlementResponse {
        if (!call.response.status.isSuccess()) {
            throwDisassociateApplicationFromEntitlementError(context, call, payload)
        }

        val builder = DisassociateApplicationFromEntitlementResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDisassociateApplicationFromEntitlementError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is wrapped back into the response and the call is copied, so the chosen
    // exception deserializer and the metadata step see the bytes that were already read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val e = AppStreamException("Failed to parse response as 'rpcv2Cbor' error", ex)
        // No error details were decoded, so the metadata comes from the response alone.
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    val ex = when (errorDetails.code) {
        "EntitlementNotFoundException" -> EntitlementNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AppStreamException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
