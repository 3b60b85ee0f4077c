/*
 * Converts an UpdateThemeForStack HTTP response into an UpdateThemeForStackResponse. Non-success
 * statuses go to throwUpdateThemeForStackError, which always throws, so the builder is reached
 * only on success. In that case a null payload leaves Theme unset rather than causing a failure.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.UpdateThemeForStackResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateThemeForStackOperationDeserializer : HttpDeserializer.NonStreaming<UpdateThemeForStackResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateThemeForStackResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwUpdateThemeForStackError(context, call, payload)
        val builder = UpdateThemeForStackResponse.Builder()
        payload?.let { deserializeUpdateThemeForStackOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}
