/*
 * Builds the JSON request body for an UpdateStack call from an UpdateStackRequest. A descriptor is
 * created for each member and all of them are registered in one object descriptor. serializeStruct
 * then writes each member that is set, in the order the blocks below appear, and hands nested
 * structures and list elements to per-type document serializers. The context argument is not read
 * here.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.UpdateStackRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Serializes UpdateStack as a JSON body payload
 */
internal fun serializeUpdateStackOperationBody(context: ExecutionContext, input: UpdateStackRequest): ByteArray {
    // A new serializer is created on every call, so no serializer state is shared between
    // requests.
    val serializer = JsonSerializer()
    // These descriptors are rebuilt on every call. Each one pairs a kind with a JSON key taken
    // exactly from JsonSerialName, so the key is "FeedbackURL" and not the property name
    // feedbackUrl.
    val ACCESSENDPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AccessEndpoints"))
    val APPLICATIONSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ApplicationSettings"))
    val ATTRIBUTESTODELETE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AttributesToDelete"))
    val DELETESTORAGECONNECTORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DeleteStorageConnectors"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DisplayName"))
    val EMBEDHOSTDOMAINS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("EmbedHostDomains"))
    val FEEDBACKURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FeedbackURL"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val REDIRECTURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RedirectURL"))
    val STORAGECONNECTORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("StorageConnectors"))
    val STREAMINGEXPERIENCESETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("StreamingExperienceSettings"))
    val USERSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("UserSettings"))
    // The object descriptor registers every member field, but the block below writes a field only
    // when its value is set.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSENDPOINTS_DESCRIPTOR)
        field(APPLICATIONSETTINGS_DESCRIPTOR)
        field(ATTRIBUTESTODELETE_DESCRIPTOR)
        field(DELETESTORAGECONNECTORS_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(EMBEDHOSTDOMAINS_DESCRIPTOR)
        field(FEEDBACKURL_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(REDIRECTURL_DESCRIPTOR)
        field(STORAGECONNECTORS_DESCRIPTOR)
        field(STREAMINGEXPERIENCESETTINGS_DESCRIPTOR)
        field(USERSETTINGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves out the key entirely. An empty but non-null list still writes the key
        // with an empty array, for example "AccessEndpoints": [].
        if (input.accessEndpoints != null) {
            listField(ACCESSENDPOINTS_DESCRIPTOR) {
                for (accessEndpoint in input.accessEndpoints) {
                    // Each element is wrapped with its document serializer so that it is written
                    // as a nested JSON object inside the array.
                    serializeSdkSerializable(accessEndpoint.asSdkSerializable(::serializeAccessEndpointDocument))
                }
            }
        }

        // A null settings object is skipped. Otherwise serializeApplicationSettingsDocument writes
        // it as a nested object under "ApplicationSettings".
        input.applicationSettings?.let { field(APPLICATIONSETTINGS_DESCRIPTOR, it, ::serializeApplicationSettingsDocument) }

        if (input.attributesToDelete != null) {
            listField(ATTRIBUTESTODELETE_DESCRIPTOR) {
                for (attribute in input.attributesToDelete) {
                    // Each attribute is written as the string from its value property, not as the
                    // Kotlin identifier of the constant.
                    serializeString(attribute.value)
                }
            }
        }

        // A false value writes nothing, so the body carries the flag only in the other case, for
        // example "DeleteStorageConnectors": true.
        if (input.deleteStorageConnectors != false) {
            field(DELETESTORAGECONNECTORS_DESCRIPTOR, input.deleteStorageConnectors)
        }

        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }

        input.displayName?.let { field(DISPLAYNAME_DESCRIPTOR, it) }

        if (input.embedHostDomains != null) {
            listField(EMBEDHOSTDOMAINS_DESCRIPTOR) {
                for (domain in input.embedHostDomains) {
                    // Domains are plain strings and are copied into the array unchanged.
                    serializeString(domain)
                }
            }
        }

        input.feedbackUrl?.let { field(FEEDBACKURL_DESCRIPTOR, it) }

        // Name follows the same null-skip rule as the other strings, and nothing in this function
        // checks that it is present.
        input.name?.let { field(NAME_DESCRIPTOR, it) }

        input.redirectUrl?.let { field(REDIRECTURL_DESCRIPTOR, it) }

        if (input.storageConnectors != null) {
            listField(STORAGECONNECTORS_DESCRIPTOR) {
                for (storageConnector in input.storageConnectors) {
                    serializeSdkSerializable(storageConnector.asSdkSerializable(::serializeStorageConnectorDocument))
                }
            }
        }

        // The nested settings object is handled like ApplicationSettings: skipped when null,
        // otherwise written by its own document serializer.
        input.streamingExperienceSettings?.let { field(STREAMINGEXPERIENCESETTINGS_DESCRIPTOR, it, ::serializeStreamingExperienceSettingsDocument) }

        if (input.userSettings != null) {
            listField(USERSETTINGS_DESCRIPTOR) {
                for (userSetting in input.userSettings) {
                    serializeSdkSerializable(userSetting.asSdkSerializable(::serializeUserSettingDocument))
                }
            }
        }
    }

    // The returned bytes hold the complete JSON object, which was closed when the serializeStruct
    // block finished.
    return serializer.toByteArray()
}
