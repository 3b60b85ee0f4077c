/*
 * Builds the HTTP request for the DescribeUsers operation. serialize fixes the method to POST and
 * the path to a constant operation path, then takes the body from
 * serializeDescribeUsersOperationBody and adds a CBOR content type. The body function writes the
 * request as one CBOR struct that holds only the fields that are set.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DescribeUsersRequest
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

class DescribeUsersOperationSerializer : HttpSerializer.NonStreaming<DescribeUsersRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeUsersRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/PhotonAdminProxyService/operation/DescribeUsers"
        builder.body = serializeDescribeUsersOperationBody(context, input)
        // setMissing leaves any Content-Type already on the builder in place and adds this value
        // only when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

internal fun serializeDescribeUsersOperationBody(context: ExecutionContext, input: DescribeUsersRequest): HttpBody {
    val serializer = CborSerializer()
    // The descriptors are rebuilt on every call, and the names passed to CborSerialName become the
    // keys in the encoded struct.
    val AUTHENTICATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("AuthenticationType"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DescribeUsersRequest"))
        field(AUTHENTICATIONTYPE_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Null fields are left out of the struct rather than written as null, and the enum is sent
        // as its value; a request with only maxResults = 25 encodes as a struct with the single
        // key MaxResults.
        input.authenticationType?.let { field(AUTHENTICATIONTYPE_DESCRIPTOR, it.value) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }.endStruct()

    return serializer.toHttpBody()
}
