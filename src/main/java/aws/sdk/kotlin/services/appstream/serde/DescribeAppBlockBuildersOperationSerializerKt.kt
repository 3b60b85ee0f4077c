/*
 * Encodes a DescribeAppBlockBuildersRequest as a CBOR map with optional MaxResults, Names and
 * NextToken entries, then wraps the bytes as an HTTP body. Each null request field is left out of
 * the map rather than written as a null value.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DescribeAppBlockBuildersRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeAppBlockBuildersOperationBody(context: ExecutionContext, input: DescribeAppBlockBuildersRequest): HttpBody {
    val serializer = CborSerializer()

    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))
    val NAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Names"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DescribeAppBlockBuildersRequest"))
        field(MAXRESULTS_DESCRIPTOR)
        field(NAMES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // For example, maxResults = null and nextToken = "abc" give a map holding only NextToken.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        // An empty names list is still written, as an empty Names array, while a null list leaves
        // the key out.
        input.names?.let {
            listField(NAMES_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }

    // This runs after serializeStruct has closed the map, so the body holds the finished encoding.
    return serializer.toHttpBody()
}
