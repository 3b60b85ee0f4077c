/*
 * Reads a CBOR-encoded ImagePermissions struct into its builder. The two boolean keys, allowFleet
 * and allowImageBuilder, are matched by serial name, and the builder is built once the struct
 * ends.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.ImagePermissions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeImagePermissionsDocument(deserializer: CborDeserializer): ImagePermissions {
    val builder = ImagePermissions.Builder()
    val ALLOWFLEET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("allowFleet"))
    val ALLOWIMAGEBUILDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("allowImageBuilder"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ImagePermissions"))
        field(ALLOWFLEET_DESCRIPTOR)
        field(ALLOWIMAGEBUILDER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The order of keys in the payload does not matter. Each match writes one builder
            // property, and a repeated key overwrites the earlier value. A key missing from the
            // payload leaves its property untouched.
            when (findNextFieldIndex()) {
                ALLOWFLEET_DESCRIPTOR.index -> builder.allowFleet = deserializeBoolean()
                ALLOWIMAGEBUILDER_DESCRIPTOR.index -> builder.allowImageBuilder = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the whole struct has been consumed, so it sees every field the loop
    // assigned.
    builder.correctErrors()
    return builder.build()
}
