/*
 * Turns an HTTP response for CreateAppBlockBuilderStreamingURL into a response object. A non-2xx
 * status goes to throwCreateAppBlockBuilderStreamingUrlError, which never returns. Otherwise the
 * body, if there is one, is parsed into a builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.CreateAppBlockBuilderStreamingUrlResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateAppBlockBuilderStreamingURLOperationDeserializer : HttpDeserializer.NonStreaming<CreateAppBlockBuilderStreamingUrlResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateAppBlockBuilderStreamingUrlResponse {
        if (!call.response.status.isSuccess()) throwCreateAppBlockBuilderStreamingUrlError(context, call, payload)
        val builder = CreateAppBlockBuilderStreamingUrlResponse.Builder()
        // With no payload the builder stays empty, and correctErrors and build still run.
        payload?.let { deserializeCreateAppBlockBuilderStreamingURLOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
