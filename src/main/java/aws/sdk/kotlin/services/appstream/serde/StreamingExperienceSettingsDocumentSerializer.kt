/*
 * Writes StreamingExperienceSettings as a struct holding only PreferredProtocol, under the serial
 * names the reader looks for.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.StreamingExperienceSettings
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeStreamingExperienceSettingsDocument(serializer: Serializer, input: StreamingExperienceSettings) {
    val preferredProtocolDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("PreferredProtocol"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("StreamingExperienceSettings"))
        field(preferredProtocolDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // A null protocol writes nothing, giving an empty struct. Otherwise the enum's string
        // value is written, which the reader turns back into an enum with fromValue.
        input.preferredProtocol?.let{field(preferredProtocolDescriptor, it.value)}
    }
}
