/*
 * Maps the HTTP result of AssociateApplicationToEntitlement to an empty response on success, or to
 * a thrown exception on failure. The success path reads no body at all. The error path decodes the
 * rpcv2Cbor envelope and picks an exception type from four known codes, falling back to
 * AppStreamException for any other code.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.AssociateApplicationToEntitlementResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class AssociateApplicationToEntitlementOperationDeserializer : HttpDeserializer.NonStreaming<AssociateApplicationToEntitlementResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AssociateApplicationToEntitlementResponse {
        // Any payload that comes with a success status is ignored, since no field of the response
        // builder is filled here.
        if (!call.response.status.isSuccess()) throwAssociateApplicationToEntitlementError(context, call, payload)
        val builder = AssociateApplicationToEntitlementResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwAssociateApplicationToEntitlementError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // The parse-failure exception gets its metadata inside also, before it is thrown, with no
        // error details available.
        throw AppStreamException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // For example, the code LimitExceededException is decoded by its own deserializer. An unknown
    // code such as ValidationException becomes a plain AppStreamException with the envelope's
    // message.
    val ex = when (errorDetails.code) {
        "EntitlementNotFoundException" -> EntitlementNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AppStreamException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
