/*
 * Builds the HTTP request for the CreateImportedImage operation by fixing the method, the path and
 * the content type, and encoding the request object as a CBOR map. The serializer class sets up
 * the request line and headers. It hands the body to the top-level function, which declares a
 * field descriptor for each request member, groups them into one object descriptor, and writes
 * only the members that are set. Nested list elements and the runtime validation struct are handed
 * to their own document serializers.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.CreateImportedImageRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class CreateImportedImageOperationSerializer : HttpSerializer.NonStreaming<CreateImportedImageRequest> {
    override fun serialize(context: ExecutionContext, input: CreateImportedImageRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The operation is chosen by this fixed, already-encoded path and not by a query string or
        // target header, so the string must be sent exactly as written.
        builder.url.path.encoded = "/service/PhotonAdminProxyService/operation/CreateImportedImage"
        builder.body = serializeCreateImportedImageOperationBody(context, input)
        // setMissing adds the CBOR content type only when no Content-Type header is present, so a
        // value set earlier on the builder is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

internal fun serializeCreateImportedImageOperationBody(context: ExecutionContext, input: CreateImportedImageRequest): HttpBody {
    val serializer = CborSerializer()
    // The descriptors are rebuilt on every call, and each pairs a serial kind with the CBOR key
    // the member is written under.
    val AGENTSOFTWAREVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("AgentSoftwareVersion"))
    val APPCATALOGCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AppCatalogConfig"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DisplayName"))
    val DRYRUN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("DryRun"))
    val IAMROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("IamRoleArn"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
    val RUNTIMEVALIDATIONCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("RuntimeValidationConfig"))
    val SOURCEAMIID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SourceAmiId"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("Tags"))
    val WORKSPACEIMAGEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("WorkspaceImageId"))
    // The struct's name trait and the list of field descriptors are passed to serializeStruct,
    // which uses them as the frame of the CBOR map.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("CreateImportedImageRequest"))
        field(AGENTSOFTWAREVERSION_DESCRIPTOR)
        field(APPCATALOGCONFIG_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(DRYRUN_DESCRIPTOR)
        field(IAMROLEARN_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RUNTIMEVALIDATIONCONFIG_DESCRIPTOR)
        field(SOURCEAMIID_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(WORKSPACEIMAGEID_DESCRIPTOR)
    }
    // Each member is written only when it is non-null, so unset members are left out of the map
    // instead of being encoded as null.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum goes out as its value string, not as its Kotlin constant name.
        input.agentSoftwareVersion?.also { field(AGENTSOFTWAREVERSION_DESCRIPTOR, it.value) }
        // A non-null but empty list is still written, as an empty CBOR array, and each element is
        // encoded by serializeApplicationConfigDocument.
        input.appCatalogConfig?.also { listField(APPCATALOGCONFIG_DESCRIPTOR) {
            for (el0 in it) {
                serializeSdkSerializable(el0.asSdkSerializable(::serializeApplicationConfigDocument))
            }
        } }
        input.description?.also { field(DESCRIPTION_DESCRIPTOR, it) }
        input.displayName?.also { field(DISPLAYNAME_DESCRIPTOR, it) }
        input.dryRun?.also { field(DRYRUN_DESCRIPTOR, it) }
        input.iamRoleArn?.also { field(IAMROLEARN_DESCRIPTOR, it) }
        input.name?.also { field(NAME_DESCRIPTOR, it) }
        input.runtimeValidationConfig?.also { field(RUNTIMEVALIDATIONCONFIG_DESCRIPTOR, it, ::serializeRuntimeValidationConfigDocument) }
        input.sourceAmiId?.also { field(SOURCEAMIID_DESCRIPTOR, it) }
        // Tags become a nested map, with entries written in the map's own iteration order.
        input.tags?.also { mapField(TAGS_DESCRIPTOR) { it.forEach { (key, value) -> entry(key, value) } } }
        input.workspaceImageId?.also { field(WORKSPACEIMAGEID_DESCRIPTOR, it) }
    }
    // The buffered CBOR bytes become the request body after the struct block has closed the map.
    return serializer.toHttpBody()
}
