/*
 * Reads a VolumeConfig from CBOR, matching the single VolumeSizeInGb field and skipping anything
 * else until the struct ends.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.VolumeConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeVolumeConfigDocument(deserializer: CborDeserializer): VolumeConfig {
    val builder = VolumeConfig.Builder()
    val VOLUMESIZEINGB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("VolumeSizeInGb"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("VolumeConfig"))
        field(VOLUMESIZEINGB_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                // If the field never appears, volumeSizeInGb stays unset on the builder. For
                // example, an empty struct gets null from the first findNextFieldIndex call.
                VOLUMESIZEINGB_DESCRIPTOR.index -> builder.volumeSizeInGb = deserializeInt()
                // A null from findNextFieldIndex marks the end of the struct and ends the loop.
                null -> break
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
