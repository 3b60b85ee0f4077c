/*
 * Reads one Image struct from the CBOR deserializer passed in and returns the built Image.
 * Descriptors name each wire key and its kind, and the object descriptor registers them so
 * findNextFieldIndex can map an incoming key to one of them. Strings and booleans are read in
 * place, timestamps become Instants, and enums are read as text and then converted. Lists and
 * nested structs hand the same deserializer to their own document readers. Each of those readers
 * consumes exactly its part of the stream before control returns to this loop.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.Application
import aws.sdk.kotlin.services.appstream.model.DynamicAppProvidersEnabled
import aws.sdk.kotlin.services.appstream.model.Image
import aws.sdk.kotlin.services.appstream.model.ImageSharedWithOthers
import aws.sdk.kotlin.services.appstream.model.ImageState
import aws.sdk.kotlin.services.appstream.model.ImageType
import aws.sdk.kotlin.services.appstream.model.LatestAppstreamAgentVersion
import aws.sdk.kotlin.services.appstream.model.PlatformType
import aws.sdk.kotlin.services.appstream.model.ResourceError
import aws.sdk.kotlin.services.appstream.model.VisibilityType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Consumes exactly one struct value. Unknown keys are skipped rather than rejected, so the stream
 * stays aligned for whatever the caller reads next.
 */
internal fun deserializeImageDocument(deserializer: CborDeserializer): Image {
    val builder = Image.Builder()
    // Each key string must match the wire name exactly; a misspelled key would never match and its
    // value would be skipped.
    val APPLICATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Applications"))
    val APPSTREAMAGENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AppstreamAgentVersion"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Arn"))
    val BASEIMAGEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("BaseImageArn"))
    val CREATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreatedTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DisplayName"))
    val DYNAMICAPPPROVIDERSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("DynamicAppProvidersEnabled"))
    val IMAGEBUILDERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ImageBuilderName"))
    val IMAGEBUILDERSUPPORTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("ImageBuilderSupported"))
    val IMAGEERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ImageErrors"))
    val IMAGEPERMISSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ImagePermissions"))
    val IMAGESHAREDWITHOTHERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ImageSharedWithOthers"))
    val IMAGETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ImageType"))
    val LATESTAPPSTREAMAGENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("LatestAppstreamAgentVersion"))
    val MANAGEDSOFTWAREINCLUDED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("ManagedSoftwareIncluded"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
    val PLATFORM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Platform"))
    val PUBLICBASEIMAGERELEASEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("PublicBaseImageReleasedDate"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("State"))
    val STATECHANGEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("StateChangeReason"))
    val SUPPORTEDINSTANCEFAMILIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SupportedInstanceFamilies"))
    val VISIBILITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Visibility"))
    // Only descriptors added here receive an index that findNextFieldIndex can return; a declared
    // but unregistered descriptor would never match.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("Image"))
        field(APPLICATIONS_DESCRIPTOR)
        field(APPSTREAMAGENTVERSION_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(BASEIMAGEARN_DESCRIPTOR)
        field(CREATEDTIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(DYNAMICAPPPROVIDERSENABLED_DESCRIPTOR)
        field(IMAGEBUILDERNAME_DESCRIPTOR)
        field(IMAGEBUILDERSUPPORTED_DESCRIPTOR)
        field(IMAGEERRORS_DESCRIPTOR)
        field(IMAGEPERMISSIONS_DESCRIPTOR)
        field(IMAGESHAREDWITHOTHERS_DESCRIPTOR)
        field(IMAGETYPE_DESCRIPTOR)
        field(LATESTAPPSTREAMAGENTVERSION_DESCRIPTOR)
        field(MANAGEDSOFTWAREINCLUDED_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PLATFORM_DESCRIPTOR)
        field(PUBLICBASEIMAGERELEASEDDATE_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(STATECHANGEREASON_DESCRIPTOR)
        field(SUPPORTEDINSTANCEFAMILIES_DESCRIPTOR)
        field(VISIBILITY_DESCRIPTOR)
    }

    // Keys may arrive in any order. The when block dispatches on the matched index, not on
    // position.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Applications is an array of nested structs. Each element is parsed by
                // deserializeApplicationDocument on the shared deserializer, and elements are
                // appended in the order received.
                APPLICATIONS_DESCRIPTOR.index -> builder.applications = deserializer.deserializeList(APPLICATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<Application>()
                    while (hasNextElement()) {
                        // A null element aborts the whole Image with DeserializationException
                        // instead of being dropped, so [app, null] fails rather than yielding one
                        // entry.
                        val el0 = if (nextHasValue()) deserializeApplicationDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'Applications'.")
                        col0.add(el0)
                    }
                    col0
                }
                APPSTREAMAGENTVERSION_DESCRIPTOR.index -> builder.appstreamAgentVersion = deserializeString()
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                BASEIMAGEARN_DESCRIPTOR.index -> builder.baseImageArn = deserializeString()
                // Epoch seconds: a value of 86400 becomes the Instant one day after the Unix
                // epoch.
                CREATEDTIME_DESCRIPTOR.index -> builder.createdTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DISPLAYNAME_DESCRIPTOR.index -> builder.displayName = deserializeString()
                // Enum members arrive as strings, and each is converted by its own type's
                // fromValue before assignment.
                DYNAMICAPPPROVIDERSENABLED_DESCRIPTOR.index -> builder.dynamicAppProvidersEnabled = DynamicAppProvidersEnabled.fromValue(deserializeString())
                IMAGEBUILDERNAME_DESCRIPTOR.index -> builder.imageBuilderName = deserializeString()
                // A boolean is assigned only when its key is present, so an absent key leaves the
                // builder's value as it was.
                IMAGEBUILDERSUPPORTED_DESCRIPTOR.index -> builder.imageBuilderSupported = deserializeBoolean()
                IMAGEERRORS_DESCRIPTOR.index -> builder.imageErrors = deserializer.deserializeList(IMAGEERRORS_DESCRIPTOR) {
                    val col0 = mutableListOf<ResourceError>()
                    while (hasNextElement()) {
                        // This follows the same rule as Applications: any null entry in
                        // ImageErrors fails the whole read.
                        val el0 = if (nextHasValue()) deserializeResourceErrorDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'ImageErrors'.")
                        col0.add(el0)
                    }
                    col0
                }
                // This nested reader consumes the entire ImagePermissions struct before the loop
                // asks for the next key.
                IMAGEPERMISSIONS_DESCRIPTOR.index -> builder.imagePermissions = deserializeImagePermissionsDocument(deserializer)
                IMAGESHAREDWITHOTHERS_DESCRIPTOR.index -> builder.imageSharedWithOthers = ImageSharedWithOthers.fromValue(deserializeString())
                IMAGETYPE_DESCRIPTOR.index -> builder.imageType = ImageType.fromValue(deserializeString())
                LATESTAPPSTREAMAGENTVERSION_DESCRIPTOR.index -> builder.latestAppstreamAgentVersion = LatestAppstreamAgentVersion.fromValue(deserializeString())
                MANAGEDSOFTWAREINCLUDED_DESCRIPTOR.index -> builder.managedSoftwareIncluded = deserializeBoolean()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PLATFORM_DESCRIPTOR.index -> builder.platform = PlatformType.fromValue(deserializeString())
                // PublicBaseImageReleasedDate uses the same epoch-seconds reading as CreatedTime.
                PUBLICBASEIMAGERELEASEDDATE_DESCRIPTOR.index -> builder.publicBaseImageReleasedDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATE_DESCRIPTOR.index -> builder.state = ImageState.fromValue(deserializeString())
                // StateChangeReason is read by its own document reader in the same way as
                // ImagePermissions.
                STATECHANGEREASON_DESCRIPTOR.index -> builder.stateChangeReason = deserializeImageStateChangeReasonDocument(deserializer)
                // The result is a list, not a set, so order and duplicates are kept; ["a", "a"]
                // stays two entries.
                SUPPORTEDINSTANCEFAMILIES_DESCRIPTOR.index -> builder.supportedInstanceFamilies = deserializer.deserializeList(SUPPORTEDINSTANCEFAMILIES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null family name throws rather than being skipped.
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'SupportedInstanceFamilies'.")
                        col0.add(el0)
                    }
                    col0
                }
                VISIBILITY_DESCRIPTOR.index -> builder.visibility = VisibilityType.fromValue(deserializeString())
                // The end of the struct stops the loop. Repeated keys earlier simply overwrite the
                // builder's value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after all keys are consumed, just before the Image is built.
    builder.correctErrors()
    return builder.build()
}
