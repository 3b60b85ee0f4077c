/*
 * Builds the HTTP request that starts a software deployment to an image builder. It is a POST to a
 * fixed operation path, and its body is the CBOR encoding produced by
 * serializeStartSoftwareDeploymentToImageBuilderOperationBody.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.StartSoftwareDeploymentToImageBuilderRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartSoftwareDeploymentToImageBuilderOperationSerializer : HttpSerializer.NonStreaming<StartSoftwareDeploymentToImageBuilderRequest> {
    override fun serialize(context: ExecutionContext, input: StartSoftwareDeploymentToImageBuilderRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/PhotonAdminProxyService/operation/StartSoftwareDeploymentToImageBuilder"
        builder.body = serializeStartSoftwareDeploymentToImageBuilderOperationBody(context, input)

        // A Content-Type already present on the builder is kept; otherwise the body is labelled as
        // CBOR to match how it was encoded.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
