/*
 * Writes a UserSetting as a CBOR struct, using the same key names as
 * deserializeUserSettingDocument so that function can read the written struct back.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.UserSetting
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

fun serializeUserSettingDocument(serializer: Serializer, input: UserSetting) {
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Action"))
    val MAXIMUMLENGTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaximumLength"))
    val PERMISSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Permission"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("UserSetting"))
        field(ACTION_DESCRIPTOR)
        field(MAXIMUMLENGTH_DESCRIPTOR)
        field(PERMISSION_DESCRIPTOR)
    }

    // beginStruct is paired with endStruct. Between them only non-null properties are written, so
    // a UserSetting whose properties are all null yields an empty struct.
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // Enums are written by their string value, which matches the fromValue call on the
            // read side.
            input.action?.let { field(ACTION_DESCRIPTOR, it.value) }
            input.permission?.let { field(PERMISSION_DESCRIPTOR, it.value) }
            input.maximumLength?.let { field(MAXIMUMLENGTH_DESCRIPTOR, it) }
        }
        .endStruct()
}
