/*
 * Turns an HTTP reply into a CreateAppBlockResponse, sending non-success statuses to the error
 * function, which always throws.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.CreateAppBlockResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateAppBlockOperationDeserializer : HttpDeserializer.NonStreaming<CreateAppBlockResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateAppBlockResponse {
        // throwCreateAppBlockError returns Nothing, so the code after this check runs only for
        // success statuses.
        if (!call.response.status.isSuccess()) {
            throwCreateAppBlockError(context, call, payload)
        }
        val builder = CreateAppBlockResponse.Builder()
        // A null payload leaves the builder empty instead of failing, and the builder is still
        // finished and built.
        if (payload != null) {
            deserializeCreateAppBlockOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
