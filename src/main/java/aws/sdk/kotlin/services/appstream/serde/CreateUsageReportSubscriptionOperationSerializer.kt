/*
 * Builds the create-usage-report-subscription request as a POST to its rpcv2Cbor operation path
 * with a CBOR body. The body function never reads any member of input and writes a struct with no
 * fields.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.CreateUsageReportSubscriptionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class CreateUsageReportSubscriptionOperationSerializer : HttpSerializer.NonStreaming<CreateUsageReportSubscriptionRequest> {
    override fun serialize(context: ExecutionContext, input: CreateUsageReportSubscriptionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/PhotonAdminProxyService/operation/CreateUsageReportSubscription"
        builder.body = serializeCreateUsageReportSubscriptionOperationBody(context, input)
        // An existing Content-Type on the builder is left as it is; application/cbor is only set
        // when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

internal fun serializeCreateUsageReportSubscriptionOperationBody(context: ExecutionContext, input: CreateUsageReportSubscriptionRequest): HttpBody {
    val serializer = CborSerializer()
    // The object descriptor declares no fields, so there is nothing for serializeStruct to write
    // beyond the struct itself.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("CreateUsageReportSubscriptionRequest"))
    }

    // The empty block still emits the struct, so a body is sent even though it holds no entries.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {}
    return serializer.toHttpBody()
}
