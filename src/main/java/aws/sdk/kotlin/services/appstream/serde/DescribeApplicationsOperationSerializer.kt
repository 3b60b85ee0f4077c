/*
 * Builds the HTTP request for DescribeApplications as a POST to a fixed rpcv2 operation path, with
 * a CBOR body produced by serializeDescribeApplicationsOperationBody. The body is a single struct
 * holding only the request fields that are non-null.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DescribeApplicationsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class DescribeApplicationsOperationSerializer : HttpSerializer.NonStreaming<DescribeApplicationsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeApplicationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/PhotonAdminProxyService/operation/DescribeApplications"
        builder.body = serializeDescribeApplicationsOperationBody(context, input)
        // setMissing leaves any Content-Type already on the request untouched.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}


internal fun serializeDescribeApplicationsOperationBody(context: ExecutionContext, input: DescribeApplicationsRequest): HttpBody {
    val serializer = CborSerializer()
    val ARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Arns"))

    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))

    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DescribeApplicationsRequest"))
        field(ARNS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null arns omits the key entirely, while an empty list still writes an empty Arns list.
        input.arns?.let { arns -> listField(ARNS_DESCRIPTOR) { for (el0 in arns) serializeString(el0) } }
        // maxResults and nextToken are likewise written only when set, so a request with no fields
        // serializes to an empty struct.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }

    return serializer.toHttpBody()
}
