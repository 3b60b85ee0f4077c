/*
 * Builds the HTTP request for the CreateApplication operation: a POST to a fixed operation path,
 * with the request encoded as a CBOR body. The serializer class sets the method, path and content
 * type, and hands body encoding to serializeCreateApplicationOperationBody. That function declares
 * one field descriptor per request member and groups them into an object descriptor. It then
 * writes each non-null member into a single CBOR struct and wraps the bytes as the HTTP body.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.CreateApplicationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

class CreateApplicationOperationSerializer : HttpSerializer.NonStreaming<CreateApplicationRequest> {
    override fun serialize(context: ExecutionContext, input: CreateApplicationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/PhotonAdminProxyService/operation/CreateApplication"
        builder.body = serializeCreateApplicationOperationBody(context, input)
        // setMissing leaves any Content-Type already on the builder untouched and adds
        // application/cbor only when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

internal fun serializeCreateApplicationOperationBody(context: ExecutionContext, input: CreateApplicationRequest): HttpBody {
    val serializer = CborSerializer()

    // Each descriptor pairs a CBOR kind with the key written on the wire, so these key strings
    // must match the service's member names exactly, case included.
    val APPBLOCKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AppBlockArn"))

    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))

    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DisplayName"))

    val ICONS3LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("IconS3Location"))

    val INSTANCEFAMILIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("InstanceFamilies"))

    val LAUNCHPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LaunchParameters"))

    val LAUNCHPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LaunchPath"))

    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

    val PLATFORMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Platforms"))

    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("Tags"))

    val WORKINGDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("WorkingDirectory"))

    // The object descriptor registers every field descriptor with the struct, and the trait names
    // the struct itself.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("CreateApplicationRequest"))
        field(APPBLOCKARN_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(ICONS3LOCATION_DESCRIPTOR)
        field(INSTANCEFAMILIES_DESCRIPTOR)
        field(LAUNCHPARAMETERS_DESCRIPTOR)
        field(LAUNCHPATH_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PLATFORMS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(WORKINGDIRECTORY_DESCRIPTOR)
    }

    // Each member is written only when non-null, so an unset property produces no key at all
    // rather than an explicit null.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.appBlockArn?.also { field(APPBLOCKARN_DESCRIPTOR, it) }
        input.description?.also { field(DESCRIPTION_DESCRIPTOR, it) }
        input.displayName?.also { field(DISPLAYNAME_DESCRIPTOR, it) }
        // The nested S3 location struct is encoded by serializeS3LocationDocument inside this
        // struct's field.
        input.iconS3Location?.also { field(ICONS3LOCATION_DESCRIPTOR, it, ::serializeS3LocationDocument) }
        // Only a null list is skipped, so an empty instanceFamilies list still produces an empty
        // array under its key.
        input.instanceFamilies?.also {
            listField(INSTANCEFAMILIES_DESCRIPTOR) {
                for (element0 in it) {
                    serializeString(element0)
                }
            }
        }
        input.launchParameters?.also { field(LAUNCHPARAMETERS_DESCRIPTOR, it) }
        input.launchPath?.also { field(LAUNCHPATH_DESCRIPTOR, it) }
        input.name?.also { field(NAME_DESCRIPTOR, it) }
        input.platforms?.also {
            listField(PLATFORMS_DESCRIPTOR) {
                for (element0 in it) {
                    // Platform elements are written through their value property, so the wire
                    // carries that string form rather than the element object.
                    serializeString(element0.value)
                }
            }
        }
        input.tags?.also {
            mapField(TAGS_DESCRIPTOR) {
                for ((key0, value0) in it) {
                    // Each tag becomes one entry in the map, and an empty map still yields an
                    // empty map field.
                    entry(key0, value0)
                }
            }
        }
        input.workingDirectory?.also { field(WORKINGDIRECTORY_DESCRIPTOR, it) }
    }

    return serializer.toHttpBody()
}
