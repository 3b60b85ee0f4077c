/*
 * Produces an EnableUserResponse from a successful call. The payload is never read, and the
 * builder is corrected and built with no fields set. A non-success status is passed to
 * throwEnableUserError instead.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.EnableUserResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class EnableUserOperationDeserializer : HttpDeserializer.NonStreaming<EnableUserResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): EnableUserResponse {
        if (!call.response.status.isSuccess()) throwEnableUserError(context, call, payload)
        val builder = EnableUserResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
