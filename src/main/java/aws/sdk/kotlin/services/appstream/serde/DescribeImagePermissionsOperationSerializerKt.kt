/*
 * Encodes a DescribeImagePermissionsRequest as a CBOR map and returns it as an HTTP body. Field
 * descriptors are built on every call and gathered into one object descriptor. Each non-null
 * request member is then written as a map entry under the key its descriptor names.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DescribeImagePermissionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeImagePermissionsOperationBody(context: ExecutionContext, input: DescribeImagePermissionsRequest): HttpBody {
    val serializer = CborSerializer()

    // Each descriptor pairs a CBOR key with the kind of value it holds; the same instances are
    // registered in OBJ_DESCRIPTOR and reused when writing.
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
    val SHAREDAWSACCOUNTIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SharedAwsAccountIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DescribeImagePermissionsRequest"))
        field(MAXRESULTS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(SHAREDAWSACCOUNTIDS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are skipped, not written as CBOR null, so a request with only name set
        // encodes as a one-entry map.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // An empty but non-null list still writes the SharedAwsAccountIds key with a zero-length
        // array; only null omits it.
        if (input.sharedAwsAccountIds != null) {
            listField(SHAREDAWSACCOUNTIDS_DESCRIPTOR) {
                for (el0 in input.sharedAwsAccountIds) {
                    serializeString(el0)
                }
            }
        }
    }

    return serializer.toHttpBody()
}
