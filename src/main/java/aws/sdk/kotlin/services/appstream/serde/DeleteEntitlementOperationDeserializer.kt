/*
 * Reads the DeleteEntitlement response. A non-success status goes to throwDeleteEntitlementError,
 * which never returns; a success yields a response built without reading the payload.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DeleteEntitlementResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteEntitlementOperationDeserializer : HttpDeserializer.NonStreaming<DeleteEntitlementResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteEntitlementResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDeleteEntitlementError(context, call, payload)
        }

        // Nothing is read from the payload here, so the built response carries no data from the
        // server.
        val builder = DeleteEntitlementResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
