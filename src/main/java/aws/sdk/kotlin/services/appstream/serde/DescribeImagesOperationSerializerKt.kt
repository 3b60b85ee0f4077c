/*
 * Encodes a DescribeImagesRequest as a CBOR map of up to five keys and returns it as an HTTP body.
 * Lists become string arrays, the Type enum is written through its value property, and each member
 * is written only when non-null.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DescribeImagesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeImagesOperationBody(context: ExecutionContext, input: DescribeImagesRequest): HttpBody {
    val serializer = CborSerializer()
    val ARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Arns"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))
    val NAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Names"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DescribeImagesRequest"))
        field(ARNS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NAMES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Arns and Names are written independently: when both are set, both arrays go out, and an
        // empty list still yields an empty array.
        input.arns?.let { listField(ARNS_DESCRIPTOR) { for (el0 in it) serializeString(el0) } }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.names?.let { listField(NAMES_DESCRIPTOR) { for (el0 in it) serializeString(el0) } }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // Example: a request with only type and nextToken set encodes as a two-key map holding
        // NextToken and Type.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
    }
    return serializer.toHttpBody()
}
