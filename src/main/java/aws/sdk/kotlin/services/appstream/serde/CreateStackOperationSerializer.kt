/*
 * Builds the HTTP request for a CreateStack call, with the request members encoded as a CBOR map
 * in the body. The top-level function declares one field descriptor per member and then walks the
 * input, writing only members that are non-null. Nested structures and list elements are handed to
 * per-shape document serializers. The serializer class places that body in a POST to a fixed path
 * and supplies a CBOR content type unless one is already set.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.CreateStackRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

/**
 * Descriptors are rebuilt on every call. A null member is skipped entirely rather than written as
 * a CBOR null, so the receiver sees it as absent.
 */
internal fun serializeCreateStackOperationBody(context: ExecutionContext, input: CreateStackRequest): HttpBody {
    val serializer = CborSerializer()

    // The SerialKind picks the container type the serializer opens, and CborSerialName is the key
    // written into the encoded map.
    val ACCESSENDPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AccessEndpoints"))

    val AGENTACCESSCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("AgentAccessConfig"))

    val APPLICATIONSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ApplicationSettings"))

    val CONTENTREDIRECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ContentRedirection"))

    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))

    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DisplayName"))

    val EMBEDHOSTDOMAINS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("EmbedHostDomains"))

    val FEEDBACKURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FeedbackURL"))

    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

    val REDIRECTURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RedirectURL"))

    val STORAGECONNECTORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("StorageConnectors"))

    val STREAMINGEXPERIENCESETTINGS_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Struct, CborSerialName("StreamingExperienceSettings"))

    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("Tags"))

    val USERSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("UserSettings"))

    // The object descriptor groups the fields under one struct tagged "CreateStackRequest";
    // serializeStruct below uses it to frame the map.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("CreateStackRequest"))
        field(ACCESSENDPOINTS_DESCRIPTOR)
        field(AGENTACCESSCONFIG_DESCRIPTOR)
        field(APPLICATIONSETTINGS_DESCRIPTOR)
        field(CONTENTREDIRECTION_DESCRIPTOR)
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

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The check is only for null, so an empty list is still written, as a zero-length CBOR
        // array.
        if (input.accessEndpoints != null) {
            listField(ACCESSENDPOINTS_DESCRIPTOR) {
                for (el0 in input.accessEndpoints) {
                    // Each element is wrapped with its document function so the nested structure
                    // is encoded inline as one array element.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeAccessEndpointDocument))
                }
            }
        }
        // Struct members pass their document serializer, which writes the nested map under this
        // key.
        input.agentAccessConfig?.let { field(AGENTACCESSCONFIG_DESCRIPTOR, it, ::serializeAgentAccessConfigDocument) }
        input.applicationSettings?.let { field(APPLICATIONSETTINGS_DESCRIPTOR, it, ::serializeApplicationSettingsDocument) }
        input.contentRedirection?.let { field(CONTENTREDIRECTION_DESCRIPTOR, it, ::serializeContentRedirectionDocument) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.displayName?.let { field(DISPLAYNAME_DESCRIPTOR, it) }
        if (input.embedHostDomains != null) {
            listField(EMBEDHOSTDOMAINS_DESCRIPTOR) {
                for (el0 in input.embedHostDomains) {
                    // These elements are plain strings, so no wrapping is needed.
                    serializeString(el0)
                }
            }
        }
        input.feedbackUrl?.let { field(FEEDBACKURL_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.redirectUrl?.let { field(REDIRECTURL_DESCRIPTOR, it) }
        if (input.storageConnectors != null) {
            listField(STORAGECONNECTORS_DESCRIPTOR) {
                for (el0 in input.storageConnectors) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeStorageConnectorDocument))
                }
            }
        }
        input.streamingExperienceSettings?.let { field(STREAMINGEXPERIENCESETTINGS_DESCRIPTOR, it, ::serializeStreamingExperienceSettingsDocument) }
        if (input.tags != null) {
            // Each key/value pair becomes one entry, in the map's own iteration order; an empty
            // map still yields an empty CBOR map.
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

    // This must run after serializeStruct has finished, because the serializer's buffer holds the
    // complete encoding only at that point.
    return serializer.toHttpBody()
}

/**
 * The whole body is produced in memory before the request is returned, as the NonStreaming
 * contract implies.
 */
internal class CreateStackOperationSerializer : HttpSerializer.NonStreaming<CreateStackRequest> {
    override fun serialize(context: ExecutionContext, input: CreateStackRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is the same for every input; all request data travels in the body, with none in
        // the path or query.
        builder.url.path.encoded = "/service/PhotonAdminProxyService/operation/CreateStack"

        builder.body = serializeCreateStackOperationBody(context, input)

        // setMissing leaves any Content-Type already on the builder; otherwise it declares CBOR to
        // match the body encoding.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
