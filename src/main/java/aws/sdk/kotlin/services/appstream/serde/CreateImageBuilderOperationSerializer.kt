/*
 * Builds the HTTP request for a CreateImageBuilder call. The serializer class sets a fixed POST
 * path and a CBOR content type, then hands the request model to the body function. That function
 * declares one field descriptor per request member, groups them under an object descriptor, and
 * writes each non-null member into a single CBOR struct. Nested structures and access-endpoint
 * elements are passed to per-type document serializer functions, while the string lists and the
 * tag map are written inline.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.CreateImageBuilderRequest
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

class CreateImageBuilderOperationSerializer : HttpSerializer.NonStreaming<CreateImageBuilderRequest> {
    /**
     * Creates a new request builder on every call, so no method, path, header or body carries over
     * from an earlier request.
     */
    override fun serialize(context: ExecutionContext, input: CreateImageBuilderRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path holds only the operation name and takes no input value, so every request member
        // travels in the body.
        builder.url.path.encoded = "/service/PhotonAdminProxyService/operation/CreateImageBuilder"
        // The whole input model is encoded into the body here; no member is mapped to a header or
        // a query parameter.
        builder.body = serializeCreateImageBuilderOperationBody(context, input)
        // setMissing leaves any Content-Type value already present on the builder unchanged and
        // adds the CBOR type only when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * The descriptors are local values rebuilt on each call. Each one pairs a serial kind with the
 * CBOR key name its member is written under, such as a List kind for AccessEndpoints or a Map kind
 * for Tags.
 */
internal fun serializeCreateImageBuilderOperationBody(context: ExecutionContext, input: CreateImageBuilderRequest): HttpBody {
    val serializer = CborSerializer()
    val ACCESSENDPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AccessEndpoints"))
    val APPSTREAMAGENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AppstreamAgentVersion"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
    val DISABLEIMDSV1_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("DisableIMDSV1"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DisplayName"))
    val DOMAINJOININFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("DomainJoinInfo"))
    val ENABLEDEFAULTINTERNETACCESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("EnableDefaultInternetAccess"))
    val IAMROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("IamRoleArn"))
    val IMAGEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ImageArn"))
    val IMAGENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ImageName"))
    val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("InstanceType"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
    val ROOTVOLUMECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("RootVolumeConfig"))
    val SOFTWARESTOINSTALL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SoftwaresToInstall"))
    val SOFTWARESTOUNINSTALL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SoftwaresToUninstall"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("Tags"))
    val VPCCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("VpcConfig"))

    // The object descriptor registers all seventeen field descriptors and names the struct after
    // the request type.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("CreateImageBuilderRequest"))
        field(ACCESSENDPOINTS_DESCRIPTOR)
        field(APPSTREAMAGENTVERSION_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DISABLEIMDSV1_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(DOMAINJOININFO_DESCRIPTOR)
        field(ENABLEDEFAULTINTERNETACCESS_DESCRIPTOR)
        field(IAMROLEARN_DESCRIPTOR)
        field(IMAGEARN_DESCRIPTOR)
        field(IMAGENAME_DESCRIPTOR)
        field(INSTANCETYPE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(ROOTVOLUMECONFIG_DESCRIPTOR)
        field(SOFTWARESTOINSTALL_DESCRIPTOR)
        field(SOFTWARESTOUNINSTALL_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(VPCCONFIG_DESCRIPTOR)
    }

    // Each member is guarded by a null check through ?.let, so a null member writes no key at all
    // rather than a CBOR null. An empty list or map still writes its key with zero elements.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.accessEndpoints?.let { accessEndpoints ->
            listField(ACCESSENDPOINTS_DESCRIPTOR) {
                for (accessEndpoint in accessEndpoints) {
                    // Each endpoint is wrapped with its document serializer, so it is written as a
                    // nested struct element of the list.
                    serializeSdkSerializable(asSdkSerializable(accessEndpoint, ::serializeAccessEndpointDocument))
                }
            }
        }
        input.appstreamAgentVersion?.let { field(APPSTREAMAGENTVERSION_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.disableImdsv1?.let { field(DISABLEIMDSV1_DESCRIPTOR, it) }
        input.displayName?.let { field(DISPLAYNAME_DESCRIPTOR, it) }
        // Struct-valued members pass a function reference that writes the nested struct's own
        // fields under this key.
        input.domainJoinInfo?.let { field(DOMAINJOININFO_DESCRIPTOR, it, ::serializeDomainJoinInfoDocument) }
        input.enableDefaultInternetAccess?.let { field(ENABLEDEFAULTINTERNETACCESS_DESCRIPTOR, it) }
        input.iamRoleArn?.let { field(IAMROLEARN_DESCRIPTOR, it) }
        input.imageArn?.let { field(IMAGEARN_DESCRIPTOR, it) }
        input.imageName?.let { field(IMAGENAME_DESCRIPTOR, it) }
        input.instanceType?.let { field(INSTANCETYPE_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.rootVolumeConfig?.let { field(ROOTVOLUMECONFIG_DESCRIPTOR, it, ::serializeVolumeConfigDocument) }
        input.softwaresToInstall?.let { softwaresToInstall ->
            listField(SOFTWARESTOINSTALL_DESCRIPTOR) {
                for (el in softwaresToInstall) {
                    // Elements are written as plain strings in the list's iteration order, and
                    // duplicates are kept.
                    serializeString(el)
                }
            }
        }
        input.softwaresToUninstall?.let { softwaresToUninstall ->
            listField(SOFTWARESTOUNINSTALL_DESCRIPTOR) {
                for (el in softwaresToUninstall) {
                    serializeString(el)
                }
            }
        }
        input.tags?.let { tags ->
            mapField(TAGS_DESCRIPTOR) {
                // Entries are written in the map's iteration order. For example, tags of {"env" to
                // "dev"} become a one-entry map under the Tags key.
                for ((key, value) in tags) {
                    entry(key, value)
                }
            }
        }
        input.vpcConfig?.let { field(VPCCONFIG_DESCRIPTOR, it, ::serializeVpcConfigDocument) }
    }
    // Turns the CBOR bytes gathered by the serializer into the body that serialize attaches to the
    // request.
    return serializer.toHttpBody()
}
