package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.StartAppBlockBuilderRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class StartAppBlockBuilderOperationSerializer : HttpSerializer.NonStreaming<StartAppBlockBuilderRequest> {
    override fun serialize(context: ExecutionContext, input: StartAppBlockBuilderRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Every request is a POST to the operation's path.
        builder.method = HttpMethod.POST

        builder.url {
            path.encoded = "/service/PhotonAdminProxyService/operation/StartAppBlockBuilder"
        }

        val payload = serializeStartAppBlockBuilderOperationBody(context, input)
        builder.body = payload
        // setMissing keeps any Content-Type already on the request and only adds the CBOR type
        // when none is set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/cbor")
        }

        return builder
    }
}
