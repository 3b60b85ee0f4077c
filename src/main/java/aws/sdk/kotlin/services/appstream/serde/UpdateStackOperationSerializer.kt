/*
 * Builds the HTTP request for the UpdateStack operation. The serializer class sets a fixed method,
 * path and content type, then hands the body to the function, which encodes the request as a CBOR
 * map. The function declares one field descriptor per request member and registers them all in an
 * object descriptor. It then writes each non-null member in that same order and closes the struct
 * before turning the bytes into a body. Nested structures and list elements are written by
 * per-shape document serializers passed as function references.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.UpdateStackRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

/**
 * Each descriptor pairs a wire kind with the CBOR key that is written. Null members are left out
 * of the map entirely instead of being written as null, so an unset property is simply not sent.
 */
internal fun serializeUpdateStackOperationBody(context: ExecutionContext, input: UpdateStackRequest): HttpBody {
    val serializer = CborSerializer()
    val ACCESSENDPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AccessEndpoints"))
    val AGENTACCESSCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("AgentAccessConfig"))
    val APPLICATIONSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ApplicationSettings"))
    val ATTRIBUTESTODELETE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AttributesToDelete"))
    val CONTENTREDIRECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ContentRedirection"))
    val DELETESTORAGECONNECTORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("DeleteStorageConnectors"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DisplayName"))
    val EMBEDHOSTDOMAINS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("EmbedHostDomains"))
    val FEEDBACKURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FeedbackURL"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
    val REDIRECTURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RedirectURL"))
    val STORAGECONNECTORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("StorageConnectors"))
    val STREAMINGEXPERIENCESETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("StreamingExperienceSettings"))
    val USERSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("UserSettings"))
    // Every descriptor written in the block below is registered here, under the object name given
    // by the trait.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("UpdateStackRequest"))
        field(ACCESSENDPOINTS_DESCRIPTOR)
        field(AGENTACCESSCONFIG_DESCRIPTOR)
        field(APPLICATIONSETTINGS_DESCRIPTOR)
        field(ATTRIBUTESTODELETE_DESCRIPTOR)
        field(CONTENTREDIRECTION_DESCRIPTOR)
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
    // beginStruct opens the map and returns a struct serializer, and apply makes the following
    // field and listField calls go to it.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Only null skips a list. An empty list still writes the AccessEndpoints key with an empty
        // array, because listField runs and the loop adds nothing.
        input.accessEndpoints?.let {
            listField(ACCESSENDPOINTS_DESCRIPTOR) {
                for (el0 in it) {
                    // Each element is wrapped so that its document serializer writes it as a
                    // nested map inside the array.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeAccessEndpointDocument))
                }
            }
        }
        input.agentAccessConfig?.let { field(AGENTACCESSCONFIG_DESCRIPTOR, it, ::serializeAgentAccessConfigForUpdateDocument) }
        input.applicationSettings?.let { field(APPLICATIONSETTINGS_DESCRIPTOR, it, ::serializeApplicationSettingsDocument) }
        input.attributesToDelete?.let {
            listField(ATTRIBUTESTODELETE_DESCRIPTOR) {
                for (el0 in it) {
                    // Elements are written as their value string, so the wire carries that raw
                    // text rather than a structure.
                    serializeString(el0.value)
                }
            }
        }
        input.contentRedirection?.let { field(CONTENTREDIRECTION_DESCRIPTOR, it, ::serializeContentRedirectionDocument) }
        // Only null is skipped, so an explicit false is still sent as a boolean entry.
        input.deleteStorageConnectors?.let { field(DELETESTORAGECONNECTORS_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.displayName?.let { field(DISPLAYNAME_DESCRIPTOR, it) }
        input.embedHostDomains?.let {
            listField(EMBEDHOSTDOMAINS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        input.feedbackUrl?.let { field(FEEDBACKURL_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.redirectUrl?.let { field(REDIRECTURL_DESCRIPTOR, it) }
        input.storageConnectors?.let {
            listField(STORAGECONNECTORS_DESCRIPTOR) {
                for (el0 in it) {
                    // Storage connectors follow the same pattern as the access endpoints: one
                    // nested map per element.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeStorageConnectorDocument))
                }
            }
        }
        input.streamingExperienceSettings?.let { field(STREAMINGEXPERIENCESETTINGS_DESCRIPTOR, it, ::serializeStreamingExperienceSettingsDocument) }
        input.userSettings?.let {
            listField(USERSETTINGS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeUserSettingDocument))
                }
            }
        }
        // Closes the map that beginStruct opened at the start of the block.
        endStruct()
    }

    // Wraps the finished encoded bytes as the request body.
    return serializer.toHttpBody()
}

internal class UpdateStackOperationSerializer : HttpSerializer.NonStreaming<UpdateStackRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateStackRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is constant, with no labels or query parameters, so every request member
        // travels only in the body.
        builder.url.path.encoded = "/service/PhotonAdminProxyService/operation/UpdateStack"

        // The body is built before the headers are set, and the context is passed through
        // unchanged.
        builder.body = serializeUpdateStackOperationBody(context, input)

        // setMissing only adds the header when the builder has none. Because this builder is new,
        // it is always set to application/cbor here.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
