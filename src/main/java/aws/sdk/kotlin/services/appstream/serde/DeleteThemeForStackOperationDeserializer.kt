/*
 * Maps the HTTP reply of DeleteThemeForStack to its response type. A non-success status is passed
 * to throwDeleteThemeForStackError, which always throws; a success builds an empty response
 * without reading the body.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DeleteThemeForStackResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteThemeForStackOperationDeserializer : HttpDeserializer.NonStreaming<DeleteThemeForStackResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteThemeForStackResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDeleteThemeForStackError(context, call, payload)
        val builder = DeleteThemeForStackResponse.Builder()

        // correctErrors still runs even though no field was read from the reply.
        builder.correctErrors()
        return builder.build()
    }
}
