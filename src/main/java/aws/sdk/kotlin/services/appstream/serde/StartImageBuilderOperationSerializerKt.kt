/*
 * Encodes a StartImageBuilderRequest as a CBOR structure with up to two string entries,
 * AppstreamAgentVersion and Name, and returns it as an HTTP body.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.StartImageBuilderRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

internal fun serializeStartImageBuilderOperationBody(context: ExecutionContext, input: StartImageBuilderRequest): HttpBody {
    val serializer = CborSerializer()
    val APPSTREAMAGENTVERSION_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        CborSerialName("AppstreamAgentVersion"),
    )
    val NAME_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        CborSerialName("Name"),
    )
    // Both field descriptors are listed here so that the object descriptor covers every key the
    // struct may carry.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("StartImageBuilderRequest"))
        field(APPSTREAMAGENTVERSION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    // Each property is written only when non-null. For example, a request with a name and no agent
    // version yields a one-entry structure holding Name, and one with neither yields no entries.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.appstreamAgentVersion?.let { field(APPSTREAMAGENTVERSION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        this.endStruct()
    }
    return serializer.toHttpBody()
}
