/*
 * Builds the create-app-block HTTP POST and encodes its CBOR body. The serializer class sets the
 * method, fixed path and content type, then hands the request to the body function. The body
 * function declares eight field descriptors and writes each property that is not null. Nested
 * script and S3 structures go to shared document serializers, and tags become a CBOR map.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.CreateAppBlockRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.appstream.model.S3Location
import aws.sdk.kotlin.services.appstream.model.ScriptDetails
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

internal class CreateAppBlockOperationSerializer : HttpSerializer.NonStreaming<CreateAppBlockRequest> {
    override fun serialize(context: ExecutionContext, input: CreateAppBlockRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is assigned as already-encoded text, so no escaping is applied to it.
        builder.url.path.encoded = "/service/PhotonAdminProxyService/operation/CreateAppBlock"
        builder.body = serializeCreateAppBlockOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

internal fun serializeCreateAppBlockOperationBody(context: ExecutionContext, input: CreateAppBlockRequest): HttpBody {
    val serializer = CborSerializer()

    // The descriptors are rebuilt on every call, and each serial name is the exact CBOR key the
    // service matches on.
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DisplayName"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
    val PACKAGINGTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("PackagingType"))
    val POSTSETUPSCRIPTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("PostSetupScriptDetails"))
    val SETUPSCRIPTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("SetupScriptDetails"))
    val SOURCES3LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("SourceS3Location"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("Tags"))

    // Each field must be registered on the object descriptor before serializeStruct uses it.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("CreateAppBlockRequest"))
        field(DESCRIPTION_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PACKAGINGTYPE_DESCRIPTOR)
        field(POSTSETUPSCRIPTDETAILS_DESCRIPTOR)
        field(SETUPSCRIPTDETAILS_DESCRIPTOR)
        field(SOURCES3LOCATION_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.displayName?.let { field(DISPLAYNAME_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // The enum is written as its string value, so a packaging type is sent as plain text.
        input.packagingType?.let { field(PACKAGINGTYPE_DESCRIPTOR, it.value) }
        // Setup and post-setup scripts share one nested serializer, so a change to its
        // ScriptDetails encoding affects both keys.
        input.postSetupScriptDetails?.let { field(POSTSETUPSCRIPTDETAILS_DESCRIPTOR, it, ::serializeScriptDetailsDocument) }
        input.setupScriptDetails?.let { field(SETUPSCRIPTDETAILS_DESCRIPTOR, it, ::serializeScriptDetailsDocument) }
        input.sourceS3Location?.let { field(SOURCES3LOCATION_DESCRIPTOR, it, ::serializeS3LocationDocument) }
        // A null tags map leaves the key out, while an empty map still writes a Tags key with no
        // entries.
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                // Each tag becomes one string-to-string entry in the order the map iterates.
                input.tags.forEach { (key, value) ->
                    entry(key, value)
                }
            }
        }
    }

    return serializer.toHttpBody()
}
