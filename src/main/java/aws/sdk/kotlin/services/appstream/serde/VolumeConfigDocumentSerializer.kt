/*
 * Writes a VolumeConfig as a struct named by a CborSerialName trait, holding at most the
 * VolumeSizeInGb integer, with the descriptors rebuilt on each call.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.VolumeConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeVolumeConfigDocument(serializer: Serializer, input: VolumeConfig) {
    val VOLUMESIZEINGB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("VolumeSizeInGb"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("VolumeConfig"))
        field(VOLUMESIZEINGB_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null size is left out entirely rather than written as null, so a VolumeConfig with no
        // size serializes to an empty struct.
        input.volumeSizeInGb?.let { field(VOLUMESIZEINGB_DESCRIPTOR, it) }
    }
}
