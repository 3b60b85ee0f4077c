/*
 * Writes ImagePermissions as a CBOR struct. It uses the same serial names and object trait as
 * deserializeImagePermissionsDocument, so output written here is matched field by field on
 * reading.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.ImagePermissions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeImagePermissionsDocument(
    serializer: Serializer,
    input: ImagePermissions,
) {
    val ALLOWFLEET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("allowFleet"))
    val ALLOWIMAGEBUILDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("allowImageBuilder"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ImagePermissions"))
        field(ALLOWFLEET_DESCRIPTOR)
        field(ALLOWIMAGEBUILDER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out rather than written. For example, allowFleet=true with
        // allowImageBuilder=null writes only the allowFleet entry, and an input with both null
        // gives an empty struct.
        input.allowFleet?.let { field(ALLOWFLEET_DESCRIPTOR, it) }
        input.allowImageBuilder?.let { field(ALLOWIMAGEBUILDER_DESCRIPTOR, it) }
    }
}
