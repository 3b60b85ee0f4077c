/*
 * Encodes a ListAssociatedStacksRequest as a CBOR request body. FleetName and NextToken are
 * written as struct keys only when they are non-null. The serializer's bytes are then returned as
 * an HttpBody.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.ListAssociatedStacksRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeListAssociatedStacksOperationBody(context: ExecutionContext, input: ListAssociatedStacksRequest): HttpBody {
    val serializer = CborSerializer()
    val FLEETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FleetName"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ListAssociatedStacksRequest"))
        field(FLEETNAME_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are omitted, not written as null. A request with only fleetName set yields
        // a one-key struct, and one with neither set yields an empty struct.
        input.fleetName?.let { field(FLEETNAME_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }

    // This is called after serializeStruct has closed the struct, so the body holds the complete
    // encoding.
    return serializer.toHttpBody()
}
