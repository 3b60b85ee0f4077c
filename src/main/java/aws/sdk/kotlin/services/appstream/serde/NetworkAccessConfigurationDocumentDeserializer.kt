/*
 * Reads one NetworkAccessConfiguration struct from a shared CBOR deserializer. EniId and
 * EniPrivateIpAddress are copied as strings and any other key is skipped. The stream is left just
 * past the struct.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.NetworkAccessConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeNetworkAccessConfigurationDocument(deserializer: CborDeserializer): NetworkAccessConfiguration {
    val builder = NetworkAccessConfiguration.Builder()
    val ENIID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EniId"))
    val ENIPRIVATEIPADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EniPrivateIpAddress"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("NetworkAccessConfiguration"))
        field(ENIID_DESCRIPTOR)
        field(ENIPRIVATEIPADDRESS_DESCRIPTOR)
    }
    // The loop ends when no keys remain. An empty struct leaves both members unset, and a repeated
    // key keeps its last value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ENIID_DESCRIPTOR.index -> builder.eniId = deserializeString()
                ENIPRIVATEIPADDRESS_DESCRIPTOR.index -> builder.eniPrivateIpAddress = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Correction runs after the struct is fully read and before the immutable object is built.
    builder.correctErrors()
    return builder.build()
}
