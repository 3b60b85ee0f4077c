/*
 * Writes an AccessEndpoint as a CBOR struct using the same wire names as
 * deserializeAccessEndpointDocument, so the two files must change together.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AccessEndpoint
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAccessEndpointDocument(serializer: Serializer, input: AccessEndpoint) {
    val ENDPOINTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("EndpointType"))
    val VPCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("VpceId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("AccessEndpoint"))
        field(ENDPOINTTYPE_DESCRIPTOR)
        field(VPCEID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out rather than written. The enum is written as its string
        // value, which matches the fromValue lookup on read.
        input.endpointType?.let { field(ENDPOINTTYPE_DESCRIPTOR, it.value) }
        input.vpceId?.let { field(VPCEID_DESCRIPTOR, it) }

    }
}
