/*
 * Reads a CBOR map into an ApplicationSettingsResponse, filling the enabled flag, S3 bucket name
 * and settings group from their matching keys. Unrecognized keys are skipped and absent keys leave
 * fields null. The builder is corrected and built once the map ends.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.ApplicationSettingsResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeApplicationSettingsResponseDocument(deserializer: CborDeserializer): ApplicationSettingsResponse {
    val builder = ApplicationSettingsResponse.Builder()
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("Enabled"))
    val S3BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("S3BucketName"))
    val SETTINGSGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SettingsGroup"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ApplicationSettingsResponse"))
        field(ENABLED_DESCRIPTOR)
        field(S3BUCKETNAME_DESCRIPTOR)
        field(SETTINGSGROUP_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Enabled is read with deserializeBoolean to match its Boolean descriptor kind.
                // The other two keys are read as strings.
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                S3BUCKETNAME_DESCRIPTOR.index -> builder.s3BucketName = deserializeString()
                SETTINGSGROUP_DESCRIPTOR.index -> builder.settingsGroup = deserializeString()
                // null ends the loop once the map has no more keys. Any other unmatched index is
                // skipped by the else branch.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
