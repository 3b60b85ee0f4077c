/*
 * Interprets a delete-image-permissions response. A success status yields a
 * DeleteImagePermissionsResponse built from an empty builder, and the payload is never read. Any
 * other status goes to throwDeleteImagePermissionsError, which decodes the rpcv2Cbor error
 * envelope and throws one of two typed exceptions or a generic AppStreamException, each carrying
 * response metadata.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.DeleteImagePermissionsResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteImagePermissionsOperationDeserializer : HttpDeserializer.NonStreaming<DeleteImagePermissionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteImagePermissionsResponse {
        if (!call.response.status.isSuccess()) throwDeleteImagePermissionsError(context, call, payload)
        // No body parsing happens on success, so nothing in the built response comes from the
        // payload.
        val builder = DeleteImagePermissionsResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteImagePermissionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error envelope cannot be decoded, an AppStreamException wrapping the failure is
    // thrown, with null error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val e = AppStreamException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // Only ResourceNotAvailableException and ResourceNotFoundException are typed. For instance, an
    // InvalidRoleException code would surface as a plain AppStreamException with the server's
    // message.
    val ex = when (errorDetails.code) {
        "ResourceNotAvailableException" -> ResourceNotAvailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AppStreamException(errorDetails.message)
    }
    // Metadata is attached to whichever exception the code lookup produced before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
