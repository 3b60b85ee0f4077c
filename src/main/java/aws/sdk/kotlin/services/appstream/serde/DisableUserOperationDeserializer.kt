/*
 * Turns the HTTP response of a DisableUser call into a DisableUserResponse. No fields are read
 * from a successful payload, and every non-success status is passed to throwDisableUserError.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DisableUserResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DisableUserOperationDeserializer : HttpDeserializer.NonStreaming<DisableUserResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DisableUserResponse {
        val response = call.response
        // throwDisableUserError returns Nothing, so a failed status never reaches the builder
        // below.
        if (!response.status.isSuccess()) throwDisableUserError(context, call, payload)
        val builder = DisableUserResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}
