/*
 * Reads one ExportImageTask struct from a shared CBOR deserializer. Field descriptors are
 * registered on the object descriptor, and each incoming key is then matched to them by index.
 * Strings are copied directly, CreatedDate becomes an Instant, and State becomes an enum.
 * TagSpecifications is collected into a string map. Keys that match nothing are skipped, so the
 * stream ends positioned after this struct for the caller.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.ExportImageTask
import aws.sdk.kotlin.services.appstream.model.ExportImageTaskState
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeExportImageTaskDocument(deserializer: CborDeserializer): ExportImageTask {
    val builder = ExportImageTask.Builder()
    val AMIDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AmiDescription"))
    val AMIID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AmiId"))
    val AMINAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AmiName"))
    // The serial kind Timestamp only describes the field. The actual format is chosen where the
    // value is read.
    val CREATEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreatedDate"))
    val IMAGEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ImageArn"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("State"))
    val TAGSPECIFICATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("TagSpecifications"))
    val TASKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TaskId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ExportImageTask"))
        field(AMIDESCRIPTION_DESCRIPTOR)
        field(AMIID_DESCRIPTOR)
        field(AMINAME_DESCRIPTOR)
        field(CREATEDDATE_DESCRIPTOR)
        field(IMAGEARN_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(TAGSPECIFICATIONS_DESCRIPTOR)
        field(TASKID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                AMIDESCRIPTION_DESCRIPTOR.index -> builder.amiDescription = deserializeString()
                AMIID_DESCRIPTOR.index -> builder.amiId = deserializeString()
                AMINAME_DESCRIPTOR.index -> builder.amiName = deserializeString()
                // Read as epoch seconds: a value of 3600 gives the Instant one hour after the Unix
                // epoch.
                CREATEDDATE_DESCRIPTOR.index -> builder.createdDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                IMAGEARN_DESCRIPTOR.index -> builder.imageArn = deserializeString()
                // State arrives as text and goes through ExportImageTaskState.fromValue before
                // being stored.
                STATE_DESCRIPTOR.index -> builder.state = ExportImageTaskState.fromValue(deserializeString())
                // Entries are read in order into a fresh map that replaces any earlier
                // TagSpecifications value.
                TAGSPECIFICATIONS_DESCRIPTOR.index -> builder.tagSpecifications = deserializer.deserializeMap(TAGSPECIFICATIONS_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        // A null value aborts the whole task with DeserializationException. A
                        // repeated key keeps the later value, so {"a": "1", "a": "2"} gives a
                        // mapped to "2".
                        val v0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'TagSpecifications'.")
                        map0[k0] = v0
                    }
                    map0
                }
                TASKID_DESCRIPTOR.index -> builder.taskId = deserializeString()
                // A null index means the struct has no more keys.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This is called once the struct is fully read, just before the immutable ExportImageTask is
    // built.
    builder.correctErrors()
    return builder.build()
}
