package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.UpdateAppBlockBuilderResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateAppBlockBuilderOperationDeserializer : HttpDeserializer.NonStreaming<UpdateAppBlockBuilderResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateAppBlockBuilderResponse {
        // A non-success status throws before any response body is parsed.
        if (!call.response.status.isSuccess()) throwUpdateAppBlockBuilderError(context, call, payload)
        val builder = UpdateAppBlockBuilderResponse.Builder()
        // With no payload, the response is built from an empty builder, and every field stays
        // unset.
        payload?.also { payload ->
            deserializeUpdateAppBlockBuilderOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
