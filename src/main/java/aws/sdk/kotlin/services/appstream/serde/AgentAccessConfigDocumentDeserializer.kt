/*
 * Reads one CBOR-encoded AgentAccessConfig structure into a builder and returns the built value.
 * Local field descriptors are registered on an object descriptor, and deserializeStruct then lets
 * findNextFieldIndex match each incoming key to one of them. Scalar fields go straight into the
 * builder. Enum fields are read as strings and converted with fromValue. The Settings list is read
 * element by element through deserializeAgentAccessSettingDocument.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AgentAccessConfig
import aws.sdk.kotlin.services.appstream.model.AgentAccessSetting
import aws.sdk.kotlin.services.appstream.model.ScreenImageFormat
import aws.sdk.kotlin.services.appstream.model.ScreenResolution
import aws.sdk.kotlin.services.appstream.model.UserControlMode
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

public fun deserializeAgentAccessConfigDocument(deserializer: CborDeserializer): AgentAccessConfig {
    val builder = AgentAccessConfig.Builder()
    val s3BucketArnDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("S3BucketArn"))
    val screenImageFormatDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ScreenImageFormat"))
    val screenResolutionDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ScreenResolution"))
    val screenshotsUploadEnabledDescriptor = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("ScreenshotsUploadEnabled"))
    val settingsDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("Settings"))
    val userControlModeDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("UserControlMode"))
    // Every field descriptor is registered here because findNextFieldIndex reports keys by these
    // descriptors' index values. A key with no registered descriptor falls to skipValue.
    val objDescriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("AgentAccessConfig"))
        field(s3BucketArnDescriptor)
        field(screenImageFormatDescriptor)
        field(screenResolutionDescriptor)
        field(screenshotsUploadEnabledDescriptor)
        field(settingsDescriptor)
        field(userControlModeDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        // Keys are handled in whatever order the payload sends them, and the loop ends only when
        // findNextFieldIndex returns null. A repeated key overwrites the value written earlier
        // into the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                s3BucketArnDescriptor.index -> builder.s3BucketArn = deserializeString()
                // The enum travels as its string value, and fromValue turns that string back into
                // a ScreenImageFormat.
                screenImageFormatDescriptor.index -> builder.screenImageFormat = deserializeString().let { ScreenImageFormat.fromValue(it) }
                screenResolutionDescriptor.index -> builder.screenResolution = deserializeString().let { ScreenResolution.fromValue(it) }
                screenshotsUploadEnabledDescriptor.index -> builder.screenshotsUploadEnabled = deserializeBoolean()
                // The list is read through the outer deserializer, and each element is handed to
                // the element deserializer on that same deserializer.
                settingsDescriptor.index -> builder.settings = deserializer.deserializeList(settingsDescriptor) {
                    val col0 = mutableListOf<AgentAccessSetting>()
                    while (hasNextElement()) {
                        // A null list element is not skipped: it throws DeserializationException,
                        // so a single null entry fails the whole structure.
                        if (nextHasValue()) {
                            val el0 = deserializeAgentAccessSettingDocument(deserializer)
                            col0.add(el0)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'Settings'.")
                        }
                    }
                    col0
                }
                userControlModeDescriptor.index -> builder.userControlMode = deserializeString().let { UserControlMode.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs after all present keys are consumed and before build. Keys missing from the payload
    // left their builder properties untouched.
    builder.correctErrors()
    return builder.build()
}
