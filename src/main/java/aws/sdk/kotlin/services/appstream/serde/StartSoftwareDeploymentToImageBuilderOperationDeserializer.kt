/*
 * Turns a StartSoftwareDeploymentToImageBuilder HTTP reply into a response object and routes
 * non-success statuses to throwStartSoftwareDeploymentToImageBuilderError.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.StartSoftwareDeploymentToImageBuilderResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartSoftwareDeploymentToImageBuilderOperationDeserializer : HttpDeserializer.NonStreaming<StartSoftwareDeploymentToImageBuilderResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartSoftwareDeploymentToImageBuilderResponse {
        val response = call.response

        // The error function never returns, so only successful calls reach the builder.
        if (!response.status.isSuccess()) {
            throwStartSoftwareDeploymentToImageBuilderError(context, call, payload)
        }

        // The success body is never read. The payload is ignored, and the response is built with
        // no fields taken from it.
        val builder = StartSoftwareDeploymentToImageBuilderResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}
