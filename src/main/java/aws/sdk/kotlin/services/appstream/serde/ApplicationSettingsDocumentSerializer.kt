/*
 * Writes an ApplicationSettings value as a CBOR map that contains only its non-null fields:
 * Enabled as a boolean and SettingsGroup as a string.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.ApplicationSettings
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeApplicationSettingsDocument(serializer: Serializer, input: ApplicationSettings) {
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("Enabled"))
    val SETTINGSGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SettingsGroup"))
    // Names the struct and registers both fields, in the order they are written below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ApplicationSettings"))
        field(ENABLED_DESCRIPTOR)
        field(SETTINGSGROUP_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out entirely, not written as null. An input with both fields null
        // therefore produces an empty map.
        input.enabled?.let { field(ENABLED_DESCRIPTOR, it) }
        input.settingsGroup?.let { field(SETTINGSGROUP_DESCRIPTOR, it) }
    }
}
