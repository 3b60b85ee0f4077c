/*
 * Decodes one CBOR map describing a fleet into a Fleet model. It first builds a field descriptor
 * for each expected key and registers all 24 of them in one object descriptor. It then walks the
 * map's keys, passing each value to a typed read that sets the matching builder property. Nested
 * structures are handed to the sibling document readers, which read from the same deserializer.
 * String enums are turned into their model types through fromValue. When the keys run out,
 * correctErrors is called on the builder and build returns the Fleet.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.Fleet
import aws.sdk.kotlin.services.appstream.model.FleetError
import aws.sdk.kotlin.services.appstream.model.FleetState
import aws.sdk.kotlin.services.appstream.model.FleetType
import aws.sdk.kotlin.services.appstream.model.PlatformType
import aws.sdk.kotlin.services.appstream.model.StreamView
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads one Fleet CBOR map into a Fleet. Fields absent from the input are never assigned and
 * keep the builder's defaults.
 */
public fun deserializeFleetDocument(deserializer: CborDeserializer): Fleet {
    // Every branch below writes into this one builder. If a key appears twice in the map, the
    // later value overwrites the earlier one.
    val builder = Fleet.Builder()
    
    // These descriptors are local, so they are rebuilt on every call. The SerialKind tells the
    // reader what type of value to expect. The CborSerialName is the map key that the descriptor
    // matches.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Arn"))
    val COMPUTECAPACITYSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ComputeCapacityStatus"))
    val CREATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreatedTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
    val DISCONNECTTIMEOUTINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("DisconnectTimeoutInSeconds"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DisplayName"))
    val DOMAINJOININFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("DomainJoinInfo"))
    val ENABLEDEFAULTINTERNETACCESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("EnableDefaultInternetAccess"))
    val FLEETERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("FleetErrors"))
    val FLEETTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("FleetType"))
    val IAMROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("IamRoleArn"))
    val IDLEDISCONNECTTIMEOUTINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("IdleDisconnectTimeoutInSeconds"))
    val IMAGEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ImageArn"))
    val IMAGENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ImageName"))
    val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("InstanceType"))
    val MAXCONCURRENTSESSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxConcurrentSessions"))
    val MAXUSERDURATIONINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxUserDurationInSeconds"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
    val PLATFORM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Platform"))
    val SESSIONSCRIPTS3LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("SessionScriptS3Location"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("State"))
    val STREAMVIEW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("StreamView"))
    val USBDEVICEFILTERSTRINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("UsbDeviceFilterStrings"))
    val VPCCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("VpcConfig"))

    // Registering each descriptor here links it to the object descriptor whose indices
    // findNextFieldIndex reports. A descriptor left out of this list would never match a key, and
    // its value would be skipped.
    val objBuilder = SdkObjectDescriptor.Builder()
    objBuilder.field(ARN_DESCRIPTOR)
    objBuilder.field(COMPUTECAPACITYSTATUS_DESCRIPTOR)
    objBuilder.field(CREATEDTIME_DESCRIPTOR)
    objBuilder.field(DESCRIPTION_DESCRIPTOR)
    objBuilder.field(DISCONNECTTIMEOUTINSECONDS_DESCRIPTOR)
    objBuilder.field(DISPLAYNAME_DESCRIPTOR)
    objBuilder.field(DOMAINJOININFO_DESCRIPTOR)
    objBuilder.field(ENABLEDEFAULTINTERNETACCESS_DESCRIPTOR)
    objBuilder.field(FLEETERRORS_DESCRIPTOR)
    objBuilder.field(FLEETTYPE_DESCRIPTOR)
    objBuilder.field(IAMROLEARN_DESCRIPTOR)
    objBuilder.field(IDLEDISCONNECTTIMEOUTINSECONDS_DESCRIPTOR)
    objBuilder.field(IMAGEARN_DESCRIPTOR)
    objBuilder.field(IMAGENAME_DESCRIPTOR)
    objBuilder.field(INSTANCETYPE_DESCRIPTOR)
    objBuilder.field(MAXCONCURRENTSESSIONS_DESCRIPTOR)
    objBuilder.field(MAXUSERDURATIONINSECONDS_DESCRIPTOR)
    objBuilder.field(NAME_DESCRIPTOR)
    objBuilder.field(PLATFORM_DESCRIPTOR)
    objBuilder.field(SESSIONSCRIPTS3LOCATION_DESCRIPTOR)
    objBuilder.field(STATE_DESCRIPTOR)
    objBuilder.field(STREAMVIEW_DESCRIPTOR)
    objBuilder.field(USBDEVICEFILTERSTRINGS_DESCRIPTOR)
    objBuilder.field(VPCCONFIG_DESCRIPTOR)
    val objDescriptor = objBuilder.build()
    
    // deserializeStruct opens the map and runs the block with a field iterator as its receiver.
    // That is why findNextFieldIndex, deserializeString and skipValue are called without a
    // qualifier.
    deserializer.deserializeStruct(objDescriptor) {
        while (true) {
            // The result is the index of the next recognised key, or null once the map is
            // exhausted. Keys with no registered descriptor fall through to skipValue, which
            // consumes their value so the next key can still be read.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Nested structs are read by their own document functions. These receive the same
                // deserializer and consume the nested map in place before control returns to this
                // loop.
                COMPUTECAPACITYSTATUS_DESCRIPTOR.index -> builder.computeCapacityStatus = deserializeComputeCapacityStatusDocument(deserializer)
                // The timestamp arrives as a CBOR timestamp holding seconds since the Unix epoch.
                CREATEDTIME_DESCRIPTOR.index -> builder.createdTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // The whole-second count is stored as given, and no range is checked here.
                DISCONNECTTIMEOUTINSECONDS_DESCRIPTOR.index -> builder.disconnectTimeoutInSeconds = deserializeInt()
                DISPLAYNAME_DESCRIPTOR.index -> builder.displayName = deserializeString()
                DOMAINJOININFO_DESCRIPTOR.index -> builder.domainJoinInfo = deserializeDomainJoinInfoDocument(deserializer)
                ENABLEDEFAULTINTERNETACCESS_DESCRIPTOR.index -> builder.enableDefaultInternetAccess = deserializeBoolean()
                // A present list replaces any earlier value. An empty CBOR array yields an empty
                // list, not null.
                FLEETERRORS_DESCRIPTOR.index -> builder.fleetErrors = deserializer.deserializeList(FLEETERRORS_DESCRIPTOR) {
                    // A fresh list is created for each FleetErrors value, so nothing carries over
                    // between calls.
                    val col0 = mutableListOf<FleetError>()
                    while (hasNextElement()) {
                        // null elements are consumed and dropped
                        val el0 = if (nextHasValue()) { deserializeFleetErrorDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // Enum members arrive as plain CBOR strings. The string is read first and then
                // mapped to the model type with fromValue.
                FLEETTYPE_DESCRIPTOR.index -> builder.fleetType = deserializeString().let { FleetType.fromValue(it) }
                IAMROLEARN_DESCRIPTOR.index -> builder.iamRoleArn = deserializeString()
                IDLEDISCONNECTTIMEOUTINSECONDS_DESCRIPTOR.index -> builder.idleDisconnectTimeoutInSeconds = deserializeInt()
                IMAGEARN_DESCRIPTOR.index -> builder.imageArn = deserializeString()
                IMAGENAME_DESCRIPTOR.index -> builder.imageName = deserializeString()
                INSTANCETYPE_DESCRIPTOR.index -> builder.instanceType = deserializeString()
                MAXCONCURRENTSESSIONS_DESCRIPTOR.index -> builder.maxConcurrentSessions = deserializeInt()
                MAXUSERDURATIONINSECONDS_DESCRIPTOR.index -> builder.maxUserDurationInSeconds = deserializeInt()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PLATFORM_DESCRIPTOR.index -> builder.platform = deserializeString().let { PlatformType.fromValue(it) }
                SESSIONSCRIPTS3LOCATION_DESCRIPTOR.index -> builder.sessionScriptS3Location = deserializeS3LocationDocument(deserializer)
                STATE_DESCRIPTOR.index -> builder.state = deserializeString().let { FleetState.fromValue(it) }
                STREAMVIEW_DESCRIPTOR.index -> builder.streamView = deserializeString().let { StreamView.fromValue(it) }
                // This follows the same pattern as FleetErrors. For example, the array ["a", null,
                // "b"] becomes the list [a, b], because the null is consumed and skipped.
                USBDEVICEFILTERSTRINGS_DESCRIPTOR.index -> builder.usbDeviceFilterStrings = deserializer.deserializeList(USBDEVICEFILTERSTRINGS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // deserializeNull must still run for a null element so that the reader
                        // moves past it; continue then skips the add.
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                VPCCONFIG_DESCRIPTOR.index -> builder.vpcConfig = deserializeVpcConfigDocument(deserializer)
                // Exiting here is the only way out of the while (true) loop, so this branch is
                // what ends the map read.
                null -> break
                else -> skipValue()
            }
        }
    }
    // This runs after every present field has been assigned, so it sees the final state of the
    // builder.
    builder.correctErrors()
    // The result holds exactly the values read from the map, plus whatever the builder held for
    // any keys that were absent.
    return builder.build()
}
