package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.UpdateFleetRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateFleetOperationSerializer : HttpSerializer.NonStreaming<UpdateFleetRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateFleetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Under rpcv2Cbor, the path names the service and the operation. Changing it routes the
        // request elsewhere.
        builder.url.path.encoded = "/service/PhotonAdminProxyService/operation/UpdateFleet"
        builder.body = serializeUpdateFleetOperationBody(context, input)
        // setMissing keeps any Content-Type already set on the request.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
