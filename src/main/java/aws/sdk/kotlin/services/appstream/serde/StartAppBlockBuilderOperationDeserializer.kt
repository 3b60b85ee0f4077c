/*
 * Turns an HTTP reply to StartAppBlockBuilder into a StartAppBlockBuilderResponse. A non-success
 * status goes to throwStartAppBlockBuilderError, which returns Nothing, so only successful replies
 * reach the builder.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.StartAppBlockBuilderResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class StartAppBlockBuilderOperationDeserializer : HttpDeserializer.NonStreaming<StartAppBlockBuilderResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartAppBlockBuilderResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwStartAppBlockBuilderError(context, call, payload)
        }

        val builder = StartAppBlockBuilderResponse.Builder()
        // A null payload skips body parsing and leaves the builder's fields unset before
        // correctErrors runs.
        payload?.let { deserializeStartAppBlockBuilderOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
