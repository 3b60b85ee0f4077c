/*
 * Encodes a DescribeImageBuildersRequest as a CBOR map and wraps the bytes as an HTTP body. It
 * first describes the three fields with descriptors, then writes only the fields that are
 * non-null.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DescribeImageBuildersRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeImageBuildersOperationBody(context: ExecutionContext, input: DescribeImageBuildersRequest): HttpBody {
    val serializer = CborSerializer()
    // The descriptors are rebuilt on every call, and their CBOR names are the map keys written
    // into the body.
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))
    val NAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Names"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DescribeImageBuildersRequest"))
        field(MAXRESULTS_DESCRIPTOR)
        field(NAMES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field is left out rather than written as CBOR null, so a request with all three
        // fields null carries no keys.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        // Names becomes a CBOR array with one string per element, in list order, and an empty list
        // still writes an array.
        input.names?.let { listField(NAMES_DESCRIPTOR) { for (el0 in it) { serializeString(el0) } } }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
