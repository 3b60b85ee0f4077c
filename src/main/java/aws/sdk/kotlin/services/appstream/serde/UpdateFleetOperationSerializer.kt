/*
 * Builds the HTTP request for UpdateFleet: a POST to a fixed operation path with a CBOR body. The
 * serializer class sets method, path and Content-Type, and delegates the body to
 * serializeUpdateFleetOperationBody. That function describes the request as a CBOR map of named
 * fields and writes only those the input sets. Nested structures go to their own document
 * serializers, while enums and the attribute list are written as their string values.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.UpdateFleetRequest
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

internal class UpdateFleetOperationSerializer : HttpSerializer.NonStreaming<UpdateFleetRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateFleetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed; no input field is placed in the URL, and all of them go in the body.
        builder.url.path.encoded = "/service/PhotonAdminProxyService/operation/UpdateFleet"
        builder.body = serializeUpdateFleetOperationBody(context, input)
        // setMissing leaves any Content-Type already on the builder in place and only adds
        // application/cbor when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * Returns the encoded CBOR map as an HttpBody; context is accepted but not read in this function.
 */
internal fun serializeUpdateFleetOperationBody(context: ExecutionContext, input: UpdateFleetRequest): HttpBody {
    val serializer = CborSerializer()
    // Each descriptor pairs a CBOR key with its value kind, and the key strings are what appear on
    // the wire, so renaming one changes the encoded map.
    val ATTRIBUTESTODELETE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AttributesToDelete"))
    val COMPUTECAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ComputeCapacity"))
    val DELETEVPCCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("DeleteVpcConfig"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
    val DISABLEIMDSV1_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("DisableIMDSV1"))
    val DISCONNECTTIMEOUTINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("DisconnectTimeoutInSeconds"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DisplayName"))
    val DOMAINJOININFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("DomainJoinInfo"))
    val ENABLEDEFAULTINTERNETACCESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("EnableDefaultInternetAccess"))
    val IAMROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("IamRoleArn"))
    val IDLEDISCONNECTTIMEOUTINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("IdleDisconnectTimeoutInSeconds"))
    val IMAGEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ImageArn"))
    val IMAGENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ImageName"))
    val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("InstanceType"))
    val MAXCONCURRENTSESSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxConcurrentSessions"))
    val MAXSESSIONSPERINSTANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxSessionsPerInstance"))
    val MAXUSERDURATIONINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxUserDurationInSeconds"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
    val PLATFORM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Platform"))
    val ROOTVOLUMECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("RootVolumeConfig"))
    val SESSIONSCRIPTS3LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("SessionScriptS3Location"))
    val STREAMVIEW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("StreamView"))
    val USBDEVICEFILTERSTRINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("UsbDeviceFilterStrings"))
    val VPCCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("VpcConfig"))
    // Adding a new field needs both a descriptor above and an entry here, so that it belongs to
    // the struct schema passed to serializeStruct.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("UpdateFleetRequest"))
        field(ATTRIBUTESTODELETE_DESCRIPTOR)
        field(COMPUTECAPACITY_DESCRIPTOR)
        field(DELETEVPCCONFIG_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DISABLEIMDSV1_DESCRIPTOR)
        field(DISCONNECTTIMEOUTINSECONDS_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(DOMAINJOININFO_DESCRIPTOR)
        field(ENABLEDEFAULTINTERNETACCESS_DESCRIPTOR)
        field(IAMROLEARN_DESCRIPTOR)
        field(IDLEDISCONNECTTIMEOUTINSECONDS_DESCRIPTOR)
        field(IMAGEARN_DESCRIPTOR)
        field(IMAGENAME_DESCRIPTOR)
        field(INSTANCETYPE_DESCRIPTOR)
        field(MAXCONCURRENTSESSIONS_DESCRIPTOR)
        field(MAXSESSIONSPERINSTANCE_DESCRIPTOR)
        field(MAXUSERDURATIONINSECONDS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PLATFORM_DESCRIPTOR)
        field(ROOTVOLUMECONFIG_DESCRIPTOR)
        field(SESSIONSCRIPTS3LOCATION_DESCRIPTOR)
        field(STREAMVIEW_DESCRIPTOR)
        field(USBDEVICEFILTERSTRINGS_DESCRIPTOR)
        field(VPCCONFIG_DESCRIPTOR)
    }

    // Every field is optional: a null property is skipped, so the map holds only set keys. For
    // example, input with name = "f1" and maxConcurrentSessions = 5 produces the two-entry map
    // {"MaxConcurrentSessions": 5, "Name": "f1"}, in the order the writes appear below.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A non-null but empty list still writes the key with an empty CBOR array. Each element is
        // written as its string value.
        if (input.attributesToDelete != null) {
            listField(ATTRIBUTESTODELETE_DESCRIPTOR) {
                for (el0 in input.attributesToDelete) {
                    serializeString(el0.value)}
            }
        }
        // Nested structs are encoded by their own document serializers, passed as function
        // references.
        input.computeCapacity?.let { field(COMPUTECAPACITY_DESCRIPTOR, it, ::serializeComputeCapacityDocument) }
        // A false Boolean is still written, since only null is skipped.
        input.deleteVpcConfig?.let {
            field(DELETEVPCCONFIG_DESCRIPTOR, it)
        }
        input.description?.let {
            field(DESCRIPTION_DESCRIPTOR, it)
        }
        input.disableImdsv1?.let {
            field(DISABLEIMDSV1_DESCRIPTOR, it)
        }
        // Integers are written as given; no range check happens here.
        input.disconnectTimeoutInSeconds?.let {
            field(DISCONNECTTIMEOUTINSECONDS_DESCRIPTOR, it)
        }
        input.displayName?.let {
            field(DISPLAYNAME_DESCRIPTOR, it)
        }
        input.domainJoinInfo?.let { field(DOMAINJOININFO_DESCRIPTOR, it, ::serializeDomainJoinInfoDocument) }
        input.enableDefaultInternetAccess?.let {
            field(ENABLEDEFAULTINTERNETACCESS_DESCRIPTOR, it)
        }
        input.iamRoleArn?.let {
            field(IAMROLEARN_DESCRIPTOR, it)
        }
        input.idleDisconnectTimeoutInSeconds?.let {
            field(IDLEDISCONNECTTIMEOUTINSECONDS_DESCRIPTOR, it)
        }
        input.imageArn?.let {
            field(IMAGEARN_DESCRIPTOR, it)
        }
        input.imageName?.let {
            field(IMAGENAME_DESCRIPTOR, it)
        }
        input.instanceType?.let {
            field(INSTANCETYPE_DESCRIPTOR, it)
        }
        input.maxConcurrentSessions?.let {
            field(MAXCONCURRENTSESSIONS_DESCRIPTOR, it)
        }
        input.maxSessionsPerInstance?.let {
            field(MAXSESSIONSPERINSTANCE_DESCRIPTOR, it)
        }
        input.maxUserDurationInSeconds?.let {
            field(MAXUSERDURATIONINSECONDS_DESCRIPTOR, it)
        }
        input.name?.let {
            field(NAME_DESCRIPTOR, it)
        }
        // Enum-typed fields are sent as their string value.
        input.platform?.let {
            field(PLATFORM_DESCRIPTOR, it.value)
        }
        input.rootVolumeConfig?.let { field(ROOTVOLUMECONFIG_DESCRIPTOR, it, ::serializeVolumeConfigDocument) }
        input.sessionScriptS3Location?.let { field(SESSIONSCRIPTS3LOCATION_DESCRIPTOR, it, ::serializeS3LocationDocument) }
        input.streamView?.let {
            field(STREAMVIEW_DESCRIPTOR, it.value)
        }
        // Unlike AttributesToDelete, these elements are plain strings and are written directly.
        if (input.usbDeviceFilterStrings != null) {
            listField(USBDEVICEFILTERSTRINGS_DESCRIPTOR) {
                for (el0 in input.usbDeviceFilterStrings) {
                    serializeString(el0)}
            }
        }
        input.vpcConfig?.let { field(VPCCONFIG_DESCRIPTOR, it, ::serializeVpcConfigDocument) }
    }

    // The map is finished when the serializeStruct block returns, so the bytes are complete by
    // this point.
    return serializer.toHttpBody()
}
