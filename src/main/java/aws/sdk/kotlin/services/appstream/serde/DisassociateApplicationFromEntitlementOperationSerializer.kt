/*
 * Builds the HTTP POST for DisassociateApplicationFromEntitlement, encoding the request as a CBOR
 * map under the RPC v2 CBOR protocol. The class fixes the method, the operation path and a default
 * Content-Type, then hands body encoding to a private helper. The helper declares one descriptor
 * per field and groups them in an object descriptor. It writes only the non-null fields between
 * beginStruct and endStruct, then encodes the result.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DisassociateApplicationFromEntitlementRequest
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

class DisassociateApplicationFromEntitlementOperationSerializer : HttpSerializer.NonStreaming<DisassociateApplicationFromEntitlementRequest> {
    override fun serialize(context: ExecutionContext, input: DisassociateApplicationFromEntitlementRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url.path.encoded = "/service/PhotonAdminProxyService/operation/DisassociateApplicationFromEntitlement"
            body = serializeDisassociateApplicationFromEntitlementOperationBody(context, input)
            // This header is applied only when no Content-Type is already present, so an earlier
            // value is kept.
            headers.setMissing("Content-Type", "application/cbor")
        }
}

private fun serializeDisassociateApplicationFromEntitlementOperationBody(context: ExecutionContext, input: DisassociateApplicationFromEntitlementRequest): HttpBody {
    val serializer = CborSerializer()
    // Descriptors are rebuilt on every call. The CborSerialName values become the map keys written
    // on the wire.
    val APPLICATIONIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ApplicationIdentifier"))
    val ENTITLEMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EntitlementName"))
    val STACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StackName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DisassociateApplicationFromEntitlementRequest"))
        field(APPLICATIONIDENTIFIER_DESCRIPTOR)
        field(ENTITLEMENTNAME_DESCRIPTOR)
        field(STACKNAME_DESCRIPTOR)
    }
    // If, say, only stackName is set, the map holds a single StackName entry, because null fields
    // are skipped rather than encoded.
    serializer.beginStruct(OBJ_DESCRIPTOR).also { obj ->
        input.applicationIdentifier?.let { obj.field(APPLICATIONIDENTIFIER_DESCRIPTOR, it) }
        input.entitlementName?.let { obj.field(ENTITLEMENTNAME_DESCRIPTOR, it) }
        input.stackName?.let { obj.field(STACKNAME_DESCRIPTOR, it) }
        obj.endStruct()
    }
    return serializer.toHttpBody()
}
