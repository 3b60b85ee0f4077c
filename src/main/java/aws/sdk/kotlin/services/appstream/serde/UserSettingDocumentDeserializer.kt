/*
 * Decodes a CBOR UserSetting structure into the UserSetting model with the same descriptor, loop
 * and builder steps as the User reader. Keys are mapped to descriptor indices, each known value is
 * stored on the builder, unknown keys are skipped, and the loop ends when the struct does.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.Action
import aws.sdk.kotlin.services.appstream.model.Permission
import aws.sdk.kotlin.services.appstream.model.UserSetting
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeUserSettingDocument(deserializer: CborDeserializer): UserSetting {
    val builder = UserSetting.Builder()
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Action"))
    val MAXIMUMLENGTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaximumLength"))
    val PERMISSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Permission"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("UserSetting"))
        field(ACTION_DESCRIPTOR)
        field(MAXIMUMLENGTH_DESCRIPTOR)
        field(PERMISSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                // Action and Permission are enum-kind fields but are carried as strings, so each
                // is read as a string and mapped through fromValue.
                ACTION_DESCRIPTOR.index -> builder.action = Action.fromValue(deserializeString())
                // MaximumLength is read as an Int. An absent key leaves this builder property
                // unassigned.
                MAXIMUMLENGTH_DESCRIPTOR.index -> builder.maximumLength = deserializeInt()
                PERMISSION_DESCRIPTOR.index -> builder.permission = Permission.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
