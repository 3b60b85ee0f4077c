/*
 * Builds the HTTP request for creating a fleet: a POST to a fixed path whose body is a CBOR map of
 * the request's fields. The serializer class sets the method, path and content type, and passes
 * body encoding to the top-level function. That function declares one descriptor per field with
 * its CBOR key and kind, and groups them in an object descriptor. It then writes only the
 * properties that are non-null, passing nested structures to their own document serializers. Each
 * call creates a new builder, CborSerializer and set of descriptors, so calls share no state.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.CreateFleetRequest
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

/**
 * Holds no fields, so one instance can serialize any number of requests, each into a new
 * HttpRequestBuilder.
 */
internal class CreateFleetOperationSerializer : HttpSerializer.NonStreaming<CreateFleetRequest> {
    override fun serialize(context: ExecutionContext, input: CreateFleetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is constant and no input value is placed in the URL or query, so all request
        // data travels in the body.
        builder.url.path.encoded = "/service/PhotonAdminProxyService/operation/CreateFleet"
        builder.body = serializeCreateFleetOperationBody(context, input)
        // setMissing only fills Content-Type when the builder has no value for it, so a value
        // already present on the builder at this point would be kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

internal fun serializeCreateFleetOperationBody(context: ExecutionContext, input: CreateFleetRequest): HttpBody  {
    val serializer = CborSerializer()
    // The string given to CborSerialName is the exact map key written for that field, and the
    // SerialKind tells the encoder what kind of value to expect there.
    val COMPUTECAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ComputeCapacity"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
    val DISABLEIMDSV1_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("DisableIMDSV1"))
    val DISCONNECTTIMEOUTINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("DisconnectTimeoutInSeconds"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DisplayName"))
    val DOMAINJOININFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("DomainJoinInfo"))
    val ENABLEDEFAULTINTERNETACCESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("EnableDefaultInternetAccess"))
    // FleetType, Platform and StreamView are declared as Enum, but their values are written as
    // plain strings taken from the enum's value property.
    val FLEETTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("FleetType"))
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
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("Tags"))
    val USBDEVICEFILTERSTRINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("UsbDeviceFilterStrings"))
    val VPCCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("VpcConfig"))

    // The trait names the struct, and every field descriptor used inside serializeStruct below is
    // registered here as part of the object's field set.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("CreateFleetRequest"))
        field(COMPUTECAPACITY_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DISABLEIMDSV1_DESCRIPTOR)
        field(DISCONNECTTIMEOUTINSECONDS_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(DOMAINJOININFO_DESCRIPTOR)
        field(ENABLEDEFAULTINTERNETACCESS_DESCRIPTOR)
        field(FLEETTYPE_DESCRIPTOR)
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
        field(TAGS_DESCRIPTOR)
        field(USBDEVICEFILTERSTRINGS_DESCRIPTOR)
        field(VPCCONFIG_DESCRIPTOR)
    }

    // serializeStruct opens a CBOR map, runs the block and then closes the map. Each property goes
    // through ?.let, so a null property adds no key at all rather than a CBOR null. For example, a
    // request with only name and instanceType set encodes as a two-entry map.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Nested structures are written through function references such as
        // serializeComputeCapacityDocument, which encode the inner object under this field's key.
        input.computeCapacity?.let { field(COMPUTECAPACITY_DESCRIPTOR, it, ::serializeComputeCapacityDocument) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it)}
        input.disableImdsv1?.let { field(DISABLEIMDSV1_DESCRIPTOR, it)}
        input.disconnectTimeoutInSeconds?.let { field(DISCONNECTTIMEOUTINSECONDS_DESCRIPTOR, it)}
        input.displayName?.let { field(DISPLAYNAME_DESCRIPTOR, it)}
        input.domainJoinInfo?.let { field(DOMAINJOININFO_DESCRIPTOR, it, ::serializeDomainJoinInfoDocument) }
        input.enableDefaultInternetAccess?.let { field(ENABLEDEFAULTINTERNETACCESS_DESCRIPTOR, it)}
        // it.value writes the enum's string form, so what is sent is that string and not an
        // ordinal.
        input.fleetType?.let { field(FLEETTYPE_DESCRIPTOR, it.value)}
        input.iamRoleArn?.let { field(IAMROLEARN_DESCRIPTOR, it)}
        input.idleDisconnectTimeoutInSeconds?.let { field(IDLEDISCONNECTTIMEOUTINSECONDS_DESCRIPTOR, it)}
        input.imageArn?.let { field(IMAGEARN_DESCRIPTOR, it)}
        input.imageName?.let { field(IMAGENAME_DESCRIPTOR, it)}
        input.instanceType?.let { field(INSTANCETYPE_DESCRIPTOR, it)}
        input.maxConcurrentSessions?.let { field(MAXCONCURRENTSESSIONS_DESCRIPTOR, it)}
        input.maxSessionsPerInstance?.let { field(MAXSESSIONSPERINSTANCE_DESCRIPTOR, it)}
        input.maxUserDurationInSeconds?.let { field(MAXUSERDURATIONINSECONDS_DESCRIPTOR, it)}
        input.name?.let { field(NAME_DESCRIPTOR, it)}
        input.platform?.let { field(PLATFORM_DESCRIPTOR, it.value)}
        input.rootVolumeConfig?.let { field(ROOTVOLUMECONFIG_DESCRIPTOR, it, ::serializeVolumeConfigDocument) }
        input.sessionScriptS3Location?.let { field(SESSIONSCRIPTS3LOCATION_DESCRIPTOR, it, ::serializeS3LocationDocument) }
        input.streamView?.let { field(STREAMVIEW_DESCRIPTOR, it.value)}
        // Only null is skipped. An empty tags map still writes a Tags key holding an empty map,
        // and each pair is written with entry in the map's iteration order.
        input.tags?.let {
            mapField(TAGS_DESCRIPTOR) {
                for ((key, value) in it) {
                    entry(key, value)
                }
            }
        }
        // Elements are written with serializeString in list order. An empty list produces an empty
        // CBOR array under UsbDeviceFilterStrings.
        input.usbDeviceFilterStrings?.let {
            listField(USBDEVICEFILTERSTRINGS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        input.vpcConfig?.let { field(VPCCONFIG_DESCRIPTOR, it, ::serializeVpcConfigDocument) }
    }

    // This must run after the serializeStruct block returns, because only then has the encoder
    // closed the top-level map that toHttpBody wraps as the request body.
    return serializer.toHttpBody()
}
