/*
 * Turns a CreateStack HTTP response into a CreateStackResponse, sending non-success statuses to
 * the error handler and decoding the body only when one is present.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.CreateStackResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateStackOperationDeserializer : HttpDeserializer.NonStreaming<CreateStackResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateStackResponse {
        val response = call.response
        // The status is checked before any body parsing, so error payloads go to
        // throwCreateStackError first.
        if (!response.status.isSuccess()) throwCreateStackError(context, call, payload)

        return CreateStackResponse.Builder().apply {
            // With a null payload the builder keeps its defaults, and correctErrors still runs
            // before build.
            if (payload != null) deserializeCreateStackOperationBody(this, payload)
            correctErrors()
        }.build()
    }
}
