/*
 * Turns a ListAssociatedFleets HTTP response into a response object. The status is checked first,
 * and a non-success status goes to the error handler with the raw payload. Otherwise a builder is
 * filled from the body, when there is one, then corrected and built.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.ListAssociatedFleetsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListAssociatedFleetsOperationDeserializer : HttpDeserializer.NonStreaming<ListAssociatedFleetsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListAssociatedFleetsResponse {
        val response = call.response
        // The check runs before any body parsing and passes the unread payload bytes to the error
        // handler.
        if (!response.status.isSuccess()) throwListAssociatedFleetsError(context, call, payload)
        val builder = ListAssociatedFleetsResponse.Builder()
        // A null payload produces a response with nothing set from the body.
        payload?.let { deserializeListAssociatedFleetsOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}
