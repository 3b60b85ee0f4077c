/*
 * Reads one AccessEndpoint from CBOR. Field descriptors keyed by wire name are registered in an
 * object descriptor, the struct is walked field by field into a builder, and the builder then
 * yields the model.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AccessEndpoint
import aws.sdk.kotlin.services.appstream.model.AccessEndpointType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeAccessEndpointDocument(deserializer: CborDeserializer) : AccessEndpoint {
    val builder = AccessEndpoint.Builder()
    val ENDPOINTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("EndpointType"))
    val VPCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("VpceId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("AccessEndpoint"))
        field(ENDPOINTTYPE_DESCRIPTOR)
        field(VPCEID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The enum arrives as a plain string and is converted with fromValue, so the
                // builder holds the typed value rather than the raw text.
                ENDPOINTTYPE_DESCRIPTOR.index -> builder.endpointType = AccessEndpointType.fromValue(deserializeString())
                VPCEID_DESCRIPTOR.index -> builder.vpceId = deserializeString()
                // A null index ends the struct. Any index not matched above, such as a key absent
                // from OBJ_DESCRIPTOR, falls to the else branch and is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
