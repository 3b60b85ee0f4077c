/*
 * Turns a CreateDirectoryConfig HTTP response into a response object. Error statuses go to
 * throwCreateDirectoryConfigError. Otherwise any payload is decoded into a builder, which is
 * corrected and then built.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.CreateDirectoryConfigResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateDirectoryConfigOperationDeserializer : HttpDeserializer.NonStreaming<CreateDirectoryConfigResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateDirectoryConfigResponse {
        val response = call.response
        // The status is checked before any decoding, so the body is only parsed as a success
        // response.
        if (!response.status.isSuccess()) throwCreateDirectoryConfigError(context, call, payload)

        val builder = CreateDirectoryConfigResponse.Builder()

        // A null payload skips decoding, and the response is built from an empty builder.
        payload?.let { deserializeCreateDirectoryConfigOperationBody(builder, it) }
        builder.correctErrors()

        return builder.build()
    }
}
