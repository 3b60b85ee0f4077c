/*
 * Encodes a DescribeStacksRequest as a CBOR map with an optional Names list and an optional
 * NextToken. Unset properties are left out. Writes go between beginStruct and endStruct, and
 * toHttpBody is called after that.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DescribeStacksRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

internal fun serializeDescribeStacksOperationBody(context: ExecutionContext, input: DescribeStacksRequest): HttpBody {
    val serializer = CborSerializer()
    run {
        val NAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Names"))
        val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(CborSerialName("DescribeStacksRequest"))
            
            field(NAMES_DESCRIPTOR)
            field(NEXTTOKEN_DESCRIPTOR)
            
        }

        val objWriter = serializer.beginStruct(OBJ_DESCRIPTOR)

        // Names are written as a CBOR array of strings, in list order. A null list omits the key,
        // while an empty list is still written as an empty array. For example, names = ["a", "b"]
        // writes Names: ["a", "b"].
        input.names?.let {objWriter.listField(NAMES_DESCRIPTOR) {for (el0 in it) { serializeString(el0) } }}
        // The NextToken from an earlier response is sent back here to continue paging.
        input.nextToken?.let {objWriter.field(NEXTTOKEN_DESCRIPTOR, it)}

        objWriter.endStruct()
    }

    return serializer.toHttpBody()
}
