/*
 * Writes an AgentAccessConfigForUpdate as one structure through the given Serializer, naming each
 * field with a CBOR serial name. A nullable property is written only when it is set, and enum
 * properties are written as their value strings. Each element of the Settings list is passed to
 * serializeAgentAccessSettingDocument, which writes that nested shape. The descriptors are built
 * locally on every call, and serializeStruct uses them to tie each field to its name.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AgentAccessConfigForUpdate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAgentAccessConfigForUpdateDocument(serializer: Serializer, input: AgentAccessConfigForUpdate) {
    val S3BUCKETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("S3BucketArn"))
    val SCREENIMAGEFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ScreenImageFormat"))
    val SCREENRESOLUTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ScreenResolution"))
    val SCREENSHOTSUPLOADENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("ScreenshotsUploadEnabled"))
    val SETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Settings"))
    val USERCONTROLMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("UserControlMode"))
    // The object descriptor declares all six fields, but the body below writes them in its own
    // order, with Settings first.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("AgentAccessConfigForUpdate"))
        field(S3BUCKETARN_DESCRIPTOR)
        field(SCREENIMAGEFORMAT_DESCRIPTOR)
        field(SCREENRESOLUTION_DESCRIPTOR)
        field(SCREENSHOTSUPLOADENABLED_DESCRIPTOR)
        field(SETTINGS_DESCRIPTOR)
        field(USERCONTROLMODE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list writes no Settings field at all, while an empty list still writes the field
        // with no elements.
        if (input.settings != null) {
            listField(SETTINGS_DESCRIPTOR) {
                for (el0 in input.settings) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeAgentAccessSettingDocument))
                }
            }
        }
        input.s3BucketArn?.let { s3BucketArn ->
            field(S3BUCKETARN_DESCRIPTOR, s3BucketArn)
        }
        input.screenshotsUploadEnabled?.let { screenshotsUploadEnabled ->
            field(SCREENSHOTSUPLOADENABLED_DESCRIPTOR, screenshotsUploadEnabled)
        }
        // Enum fields are written as the string from .value, which matches the SerialKind.Enum
        // kind on their descriptors.
        input.screenResolution?.let { screenResolution ->
            field(SCREENRESOLUTION_DESCRIPTOR, screenResolution.value)
        }
        input.screenImageFormat?.let { screenImageFormat ->
            field(SCREENIMAGEFORMAT_DESCRIPTOR, screenImageFormat.value)
        }
        input.userControlMode?.let { userControlMode ->
            field(USERCONTROLMODE_DESCRIPTOR, userControlMode.value)
        }
    }
}
