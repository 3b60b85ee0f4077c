package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.UpdateDirectoryConfigResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Operation for deserializing the HTTP response of UpdateDirectoryConfigRequest
 */
internal class UpdateDirectoryConfigOperationDeserializer : HttpDeserializer.NonStreaming<UpdateDirectoryConfigResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateDirectoryConfigResponse {
        // Non-success statuses always throw, so the code below only handles successful responses.
        if (!call.response.status.isSuccess()) throwUpdateDirectoryConfigError(context, call, payload)

        val builder = UpdateDirectoryConfigResponse.Builder()
        // A null payload leaves the builder empty, which is valid for a response with no body.
        if (payload != null) {
            deserializeUpdateDirectoryConfigOperationBody(builder, payload)
        }
        // correctErrors runs before build(); this response has no required members for it to fill.
        builder.correctErrors()
        return builder.build()
    }
}
