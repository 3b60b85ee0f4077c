/*
 * Turns a DisassociateApplicationFleetRequest into an HTTP POST whose body is a CBOR map for the
 * RPC v2 CBOR protocol. The serializer class sets the method, the fixed operation path and the
 * content type. It hands the body to a private helper, which builds field descriptors, writes
 * whichever of the two fields are set and closes the struct before encoding.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DisassociateApplicationFleetRequest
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

class DisassociateApplicationFleetOperationSerializer : HttpSerializer.NonStreaming<DisassociateApplicationFleetRequest> {
    override fun serialize(context: ExecutionContext, input: DisassociateApplicationFleetRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url.path.encoded = "/service/PhotonAdminProxyService/operation/DisassociateApplicationFleet"
            body = serializeDisassociateApplicationFleetOperationBody(context, input)
            // setMissing leaves any Content-Type already present on the builder untouched.
            headers.setMissing("Content-Type", "application/cbor")
        }
}

private fun serializeDisassociateApplicationFleetOperationBody(context: ExecutionContext, input: DisassociateApplicationFleetRequest): HttpBody {
    val serializer = CborSerializer()
    val APPLICATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ApplicationArn"))
    val FLEETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FleetName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DisassociateApplicationFleetRequest"))
        field(APPLICATIONARN_DESCRIPTOR)
        field(FLEETNAME_DESCRIPTOR)
    }
    // Each field is written only when non-null. A request with both fields null still yields an
    // empty map rather than entries holding null.
    serializer.beginStruct(OBJ_DESCRIPTOR).also { obj ->
        input.applicationArn?.let { obj.field(APPLICATIONARN_DESCRIPTOR, it) }
        input.fleetName?.let { obj.field(FLEETNAME_DESCRIPTOR, it) }
        // Closing the struct here, before toHttpBody below, completes the map that beginStruct
        // opened.
        obj.endStruct()
    }
    return serializer.toHttpBody()
}
