/*
 * Turns a CreateStackRequest into JSON bytes. It makes one field descriptor per JSON member and
 * registers them all in an object descriptor. It then writes a single JSON object through one
 * JsonSerializer and emits only the members whose input property is non-null. Nested structures
 * and list elements are handed to the matching serialize…Document functions, and the context
 * parameter is never read.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.CreateStackRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateStackOperationBody(context: ExecutionContext, input: CreateStackRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a serial kind with the exact JSON key written out, so feedbackUrl
    // appears as "FeedbackURL" and redirectUrl as "RedirectURL".
    val ACCESSENDPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AccessEndpoints"))
    val APPLICATIONSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ApplicationSettings"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DisplayName"))
    val EMBEDHOSTDOMAINS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("EmbedHostDomains"))
    val FEEDBACKURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FeedbackURL"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val REDIRECTURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RedirectURL"))
    val STORAGECONNECTORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("StorageConnectors"))
    val STREAMINGEXPERIENCESETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("StreamingExperienceSettings"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    val USERSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("UserSettings"))
    // The object descriptor collects all twelve field descriptors for serializeStruct, and the
    // field and listField calls below must pass these same instances.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSENDPOINTS_DESCRIPTOR)
        field(APPLICATIONSETTINGS_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(EMBEDHOSTDOMAINS_DESCRIPTOR)
        field(FEEDBACKURL_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(REDIRECTURL_DESCRIPTOR)
        field(STORAGECONNECTORS_DESCRIPTOR)
        field(STREAMINGEXPERIENCESETTINGS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(USERSETTINGS_DESCRIPTOR)
    }

    // serializeStruct opens the JSON object, runs this block and then closes it, so every member
    // write has to happen inside the block; members come out in the order written here.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is left out of the JSON entirely, but a non-null empty list still yields an
        // empty array under its key.
        if (input.accessEndpoints != null) {
            listField(ACCESSENDPOINTS_DESCRIPTOR) {
                for (el0 in input.accessEndpoints) {
                    // Each endpoint is wrapped so serializeAccessEndpointDocument writes it as a
                    // nested JSON object inside the array.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeAccessEndpointDocument))
                }
            }
        }
        input.applicationSettings?.let {
            // Passing the document function writes the settings as a nested object under
            // "ApplicationSettings" and not as a scalar value.
            field(APPLICATIONSETTINGS_DESCRIPTOR, it, ::serializeApplicationSettingsDocument)
        }
        input.description?.let {
            field(DESCRIPTION_DESCRIPTOR, it)
        }
        input.displayName?.let {
            field(DISPLAYNAME_DESCRIPTOR, it)
        }
        if (input.embedHostDomains != null) {
            listField(EMBEDHOSTDOMAINS_DESCRIPTOR) {
                for (el0 in input.embedHostDomains) {
                    // Domains are plain strings, so they are written directly as array elements
                    // with no wrapper.
                    serializeString(el0)
                }
            }
        }
        input.feedbackUrl?.let {
            field(FEEDBACKURL_DESCRIPTOR, it)
        }
        input.name?.let {
            field(NAME_DESCRIPTOR, it)
        }
        input.redirectUrl?.let {
            field(REDIRECTURL_DESCRIPTOR, it)
        }
        if (input.storageConnectors != null) {
            listField(STORAGECONNECTORS_DESCRIPTOR) {
                for (el0 in input.storageConnectors) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeStorageConnectorDocument))
                }
            }
        }
        input.streamingExperienceSettings?.let {
            field(STREAMINGEXPERIENCESETTINGS_DESCRIPTOR, it, ::serializeStreamingExperienceSettingsDocument)
        }
        // Tags become a JSON object whose keys are the tag keys, in the map's iteration order; an
        // empty map still writes {}.
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                input.tags.forEach { (key, value) -> entry(key, value) }
            }
        }
        if (input.userSettings != null) {
            listField(USERSETTINGS_DESCRIPTOR) {
                for (el0 in input.userSettings) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeUserSettingDocument))
                }
            }
        }
    }
    // Runs after the struct block has closed the object and returns the whole JSON text written
    // above as bytes.
    return serializer.toByteArray()
}
