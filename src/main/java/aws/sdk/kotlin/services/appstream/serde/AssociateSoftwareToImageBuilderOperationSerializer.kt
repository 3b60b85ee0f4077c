/*
 * Prepares the AssociateSoftwareToImageBuilder HTTP request as a POST to a fixed operation path,
 * with the body encoded as CBOR by serializeAssociateSoftwareToImageBuilderOperationBody.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AssociateSoftwareToImageBuilderRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class AssociateSoftwareToImageBuilderOperationSerializer : HttpSerializer.NonStreaming<AssociateSoftwareToImageBuilderRequest> {
    override fun serialize(context: ExecutionContext, input: AssociateSoftwareToImageBuilderRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // path.encoded takes the path as already encoded, so the literal is used without further
        // escaping.
        builder.url {path.encoded = "/service/PhotonAdminProxyService/operation/AssociateSoftwareToImageBuilder"}
        builder.body = serializeAssociateSoftwareToImageBuilderOperationBody(context, input)
        // A Content-Type already present is kept, and setMissing adds the CBOR type only when none
        // exists.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
