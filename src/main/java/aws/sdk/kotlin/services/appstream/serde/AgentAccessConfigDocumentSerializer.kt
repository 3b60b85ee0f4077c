/*
 * Writes an AgentAccessConfig as a CBOR structure through the given Serializer, using the same
 * serial names the matching deserializer reads. Each property is written only when it is non-null,
 * so an absent property produces no key at all. Settings is written first as a list, with each
 * element passed to serializeAgentAccessSettingDocument. The scalar and enum properties follow,
 * and enums are written as their string value.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AgentAccessConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.asSdkSerializable

public fun serializeAgentAccessConfigDocument(serializer: Serializer, input: AgentAccessConfig) {
    val s3BucketArnDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("S3BucketArn"))
    val screenImageFormatDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ScreenImageFormat"))
    val screenResolutionDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ScreenResolution"))
    val screenshotsUploadEnabledDescriptor = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("ScreenshotsUploadEnabled"))
    val settingsDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("Settings"))
    val userControlModeDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("UserControlMode"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("AgentAccessConfig"))
        field(s3BucketArnDescriptor)
        field(screenImageFormatDescriptor)
        field(screenResolutionDescriptor)
        field(screenshotsUploadEnabledDescriptor)
        field(settingsDescriptor)
        field(userControlModeDescriptor)
    }

    serializer.serializeStruct(objDescriptor) {
        // A null settings list writes no key, while an empty list still writes a Settings field
        // holding zero elements.
        input.settings?.let {
            listField(settingsDescriptor) {
                for(el0 in it) {
                    // asSdkSerializable pairs the element with its serializer function, so each
                    // AgentAccessSetting is written as a nested structure inside the list.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeAgentAccessSettingDocument))
                }
            }
        }
        // These keys are written in a different order from the descriptor list. The deserializer
        // matches keys by name, so the order does not matter when reading.
        input.s3BucketArn?.let { field(s3BucketArnDescriptor, it) }
        input.screenshotsUploadEnabled?.let { field(screenshotsUploadEnabledDescriptor, it) }
        // Writes the enum's value string, which fromValue on the reading side maps back to the
        // enum.
        input.screenResolution?.let { field(screenResolutionDescriptor, it.value) }
        input.screenImageFormat?.let { field(screenImageFormatDescriptor, it.value) }
        input.userControlMode?.let { field(userControlModeDescriptor, it.value) }
    }
}
