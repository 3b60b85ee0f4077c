/*
 * Turns the StopAppBlockBuilder HTTP response into a StopAppBlockBuilderResponse. A non-success
 * status goes to throwStopAppBlockBuilderError, which never returns; otherwise any CBOR payload
 * fills a builder.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.StopAppBlockBuilderResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StopAppBlockBuilderOperationDeserializer : HttpDeserializer.NonStreaming<StopAppBlockBuilderResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StopAppBlockBuilderResponse {
        if (!call.response.status.isSuccess()) throwStopAppBlockBuilderError(context, call, payload)

        val builder = StopAppBlockBuilderResponse.Builder()
        // A null payload leaves appBlockBuilder unset on the response.
        payload?.let { deserializeStopAppBlockBuilderOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
