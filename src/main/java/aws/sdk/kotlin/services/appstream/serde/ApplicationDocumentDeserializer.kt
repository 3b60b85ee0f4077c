/*
 * Decodes a CBOR Application map into its builder, routing each key to a scalar read, an enum
 * parse, the nested S3 location reader or a list read. Each list field is collected into a local
 * list that is filled inside deserializeList and assigned to the builder after it returns. A
 * malformed element therefore stops the read before the builder's field is touched. Unknown keys
 * are skipped and missing ones stay null. After the map ends, the builder is corrected and built.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.Application
import aws.sdk.kotlin.services.appstream.model.PlatformType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeApplicationDocument(deserializer: CborDeserializer): Application {
    val builder = Application.Builder()
    val APPBLOCKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AppBlockArn"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Arn"))
    val CREATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreatedTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DisplayName"))
    val ICONS3LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("IconS3Location"))
    val INSTANCEFAMILIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("InstanceFamilies"))
    val LAUNCHPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LaunchParameters"))
    val LAUNCHPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LaunchPath"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
    val PLATFORMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Platforms"))
    val WORKINGDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("WorkingDirectory"))
    // Every descriptor must be registered here. A key whose descriptor is absent from this block
    // is never matched and falls through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("Application"))
        field(APPBLOCKARN_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(CREATEDTIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(ICONS3LOCATION_DESCRIPTOR)
        field(INSTANCEFAMILIES_DESCRIPTOR)
        field(LAUNCHPARAMETERS_DESCRIPTOR)
        field(LAUNCHPATH_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PLATFORMS_DESCRIPTOR)
        field(WORKINGDIRECTORY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPBLOCKARN_DESCRIPTOR.index -> builder.appBlockArn = deserializeString()
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // This field always uses epoch-seconds encoding, the same way AppBlock timestamps
                // are read.
                CREATEDTIME_DESCRIPTOR.index -> builder.createdTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DISPLAYNAME_DESCRIPTOR.index -> builder.displayName = deserializeString()
                ICONS3LOCATION_DESCRIPTOR.index -> builder.iconS3Location = deserializeS3LocationDocument(deserializer)
                INSTANCEFAMILIES_DESCRIPTOR.index -> {
                    // col0 is created before the list read, so an empty CBOR array still sets
                    // instanceFamilies to an empty list and not null.
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(INSTANCEFAMILIES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element is rejected with a DeserializationException. The
                            // partly filled col0 is then dropped, because the assignment below
                            // never runs.
                            if (!nextHasValue()) { throw DeserializationException("Invalid server response, missing required field from 'InstanceFamilies'.") }
                            col0.add(deserializeString())
                        }
                    }
                    // Assigned once, after the whole array has been read. A second
                    // InstanceFamilies key would replace the list and not add to it, since each
                    // occurrence starts a new col0.
                    builder.instanceFamilies = col0
                }
                LAUNCHPARAMETERS_DESCRIPTOR.index -> builder.launchParameters = deserializeString()
                LAUNCHPATH_DESCRIPTOR.index -> builder.launchPath = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Follows the same pattern as InstanceFamilies, with its own local list col1 and
                // the same null-element check.
                PLATFORMS_DESCRIPTOR.index -> {
                    val col1 = mutableListOf<PlatformType>()
                    deserializer.deserializeList(PLATFORMS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (!nextHasValue()) { throw DeserializationException("Invalid server response, missing required field from 'Platforms'.") }
                            // Each platform string goes through PlatformType.fromValue before it
                            // is stored, so the list holds parsed PlatformType values in wire
                            // order.
                            col1.add(PlatformType.fromValue(deserializeString()))
                        }
                    }
                    builder.platforms = col1
                }
                WORKINGDIRECTORY_DESCRIPTOR.index -> builder.workingDirectory = deserializeString()
                // The loop ends only when no further key remains in the map.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after all keys have been read. build then creates the Application from the builder's
    // fields.
    builder.correctErrors()
    return builder.build()
}
