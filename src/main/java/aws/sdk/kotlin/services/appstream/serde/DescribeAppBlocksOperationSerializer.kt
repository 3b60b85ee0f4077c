/*
 * Builds the DescribeAppBlocks HTTP request. The class sets POST, a fixed operation path and an
 * application/cbor default content type, and takes its body from the function below. That function
 * encodes the request as a CBOR map of up to three keys: Arns as a string array, MaxResults as an
 * integer and NextToken as a string.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DescribeAppBlocksRequest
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

internal class DescribeAppBlocksOperationSerializer : HttpSerializer.NonStreaming<DescribeAppBlocksRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeAppBlocksRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/PhotonAdminProxyService/operation/DescribeAppBlocks"
        builder.body = serializeDescribeAppBlocksOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

internal fun serializeDescribeAppBlocksOperationBody(context: ExecutionContext, input: DescribeAppBlocksRequest): HttpBody {
    val serializer = CborSerializer()
    val ARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Arns"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DescribeAppBlocksRequest"))
        field(ARNS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.arns?.let {
            // A non-null but empty arns list is still written as an empty array, which differs
            // from leaving the key out.
            listField(ARNS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        // maxResults is sent unchanged; no range check happens here, so 0 or a negative number
        // reaches the service as given.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        // Only non-null members are written; a request with all three null encodes as an empty
        // map.
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
