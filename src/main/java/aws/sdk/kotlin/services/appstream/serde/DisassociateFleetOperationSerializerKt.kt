/*
 * Encodes a DisassociateFleetRequest as a CBOR struct holding FleetName and StackName, then wraps
 * the encoded bytes as an HTTP body.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DisassociateFleetRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDisassociateFleetOperationBody(context: ExecutionContext, input: DisassociateFleetRequest): HttpBody {
    val serializer = CborSerializer()
    val FLEETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FleetName"))
    val STACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StackName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DisassociateFleetRequest"))
        field(FLEETNAME_DESCRIPTOR)
        field(STACKNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each field is written only when non-null. For example, a request with only fleetName set
        // encodes one entry, FleetName, and omits StackName.
        input.fleetName?.let { field(FLEETNAME_DESCRIPTOR, it) }
        input.stackName?.let { field(STACKNAME_DESCRIPTOR, it) }
    }

    // toHttpBody is called after serializeStruct has closed the struct, so the body holds the
    // complete encoding.
    return serializer.toHttpBody()
}
