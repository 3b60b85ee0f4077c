/*
 * Turns a ListAssociatedStacks HTTP result into a response object, sending failed statuses to
 * throwListAssociatedStacksError and parsing the CBOR body otherwise.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.ListAssociatedStacksResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListAssociatedStacksOperationDeserializer : HttpDeserializer.NonStreaming<ListAssociatedStacksResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListAssociatedStacksResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // That call always throws, so a failed status never reaches the builder.
            throwListAssociatedStacksError(context, call, payload)
        }
        val builder = ListAssociatedStacksResponse.Builder()
        // A null payload yields a response with nothing set from the body.
        if (payload != null) {
            deserializeListAssociatedStacksOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
