/*
 * Encodes a ListAssociatedFleetsRequest as a CBOR map with optional NextToken and StackName keys,
 * returned as an HTTP body.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.ListAssociatedFleetsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeListAssociatedFleetsOperationBody(context: ExecutionContext, input: ListAssociatedFleetsRequest): HttpBody {
    val serializer = CborSerializer()

    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
    val STACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StackName"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("ListAssociatedFleetsRequest"))
        field(NEXTTOKEN_DESCRIPTOR)
        field(STACKNAME_DESCRIPTOR)
    }
    // Null properties are left out of the map rather than written as null; for example stackName
    // "s" with no nextToken gives a map holding only StackName.
    serializer.serializeStruct(objDescriptor) {
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.stackName?.let { field(STACKNAME_DESCRIPTOR, it) }
    }

    // The body is taken only after serializeStruct has closed the map.
    return serializer.toHttpBody()
}
