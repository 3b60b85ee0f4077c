/*
 * Builds the HTTP request for the DescribeFleets call as an RPC v2 CBOR message. The serializer
 * class fixes the method and operation path, hands body encoding to the helper function, and then
 * sets the content type. The helper describes the request struct with field descriptors and writes
 * each non-null field into one CBOR map.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DescribeFleetsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class DescribeFleetsOperationSerializer : HttpSerializer.NonStreaming<DescribeFleetsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeFleetsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/PhotonAdminProxyService/operation/DescribeFleets"
        // The body is built before the header so the request is complete once returned; the helper
        // reads only the names and nextToken fields of the input.
        builder.body = serializeDescribeFleetsOperationBody(context, input)
        // setMissing leaves any Content-Type already present on the builder untouched and only
        // fills it in when absent.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

internal fun serializeDescribeFleetsOperationBody(context: ExecutionContext, input: DescribeFleetsRequest): HttpBody {
    val serializer = CborSerializer()

    val NAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Names"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DescribeFleetsRequest"))
        field(NAMES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null names list is left out of the map entirely, while an empty list is still written
        // as an empty CBOR array.
        input.names?.let { list ->
            listField(NAMES_DESCRIPTOR) {
                for (el0 in list) {
                    serializeString(el0)
                }
            }
        }

        // nextToken is written only when non-null, so a first-page request carries no token key at
        // all.
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }

    return serializer.toHttpBody()
}
