/*
 * Reads the StreamingExperienceSettings struct from CBOR. Its one field, PreferredProtocol, is
 * matched by serial name and converted from its string form with PreferredProtocol.fromValue.
 * Every other field is skipped, and correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.PreferredProtocol
import aws.sdk.kotlin.services.appstream.model.StreamingExperienceSettings
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads StreamingExperienceSettings. An absent PreferredProtocol leaves the property null.
 */
internal fun deserializeStreamingExperienceSettingsDocument(deserializer: CborDeserializer): StreamingExperienceSettings {
    val builder = StreamingExperienceSettings.Builder()
    val preferredProtocolDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("PreferredProtocol"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("StreamingExperienceSettings"))
        field(preferredProtocolDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            // A repeated PreferredProtocol field overwrites the earlier value, so the last one
            // wins.
            when (findNextFieldIndex()) {
                preferredProtocolDescriptor.index -> builder.preferredProtocol = PreferredProtocol.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
