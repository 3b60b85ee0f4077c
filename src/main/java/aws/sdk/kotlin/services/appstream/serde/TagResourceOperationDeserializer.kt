/*
 * Deserializes a TagResource HTTP response; any non-success status goes to throwTagResourceError,
 * which never returns.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.TagResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class TagResourceOperationDeserializer : HttpDeserializer.NonStreaming<TagResourceResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): TagResourceResponse {
        if (!call.response.status.isSuccess()) {
            throwTagResourceError(context, call, payload)
        }

        // The success path reads nothing from the payload, and the builder is passed through
        // correctErrors before build.
        return TagResourceResponse.Builder().also { builder ->
            builder.correctErrors()
        }.build()
    }
}
