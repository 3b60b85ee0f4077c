/*
 * Turns one CBOR-encoded ImageBuilder structure into an ImageBuilder model by filling an
 * ImageBuilder.Builder field by field. It describes each wire field with a descriptor and
 * registers them all in one object descriptor. It then walks the structure's keys in whatever
 * order they arrive and sends each one to a scalar read, an enum conversion, a nested structure
 * deserializer or a list loop. Every nested call reads from the same deserializer, so each one
 * consumes its part of the stream before the loop moves on. Unknown keys are skipped, and once the
 * structure ends the builder gets correctErrors and then build.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AccessEndpoint
import aws.sdk.kotlin.services.appstream.model.ImageBuilder
import aws.sdk.kotlin.services.appstream.model.ImageBuilderState
import aws.sdk.kotlin.services.appstream.model.LatestAppstreamAgentVersion
import aws.sdk.kotlin.services.appstream.model.PlatformType
import aws.sdk.kotlin.services.appstream.model.ResourceError
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The deserializer must be positioned at the start of the ImageBuilder structure when this is
 * called; on return the whole structure has been consumed.
 */
internal fun deserializeImageBuilderDocument(deserializer: CborDeserializer): ImageBuilder {
    val builder = ImageBuilder.Builder()
    // The descriptors are rebuilt on every call. The index each one is matched on in the loop
    // below is set when it is registered with field() in OBJ_DESCRIPTOR.
    val ACCESSENDPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AccessEndpoints"))
    val APPSTREAMAGENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AppstreamAgentVersion"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Arn"))
    val CREATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreatedTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
    val DISABLEIMDSV1_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("DisableIMDSV1"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DisplayName"))
    val DOMAINJOININFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("DomainJoinInfo"))
    val ENABLEDEFAULTINTERNETACCESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("EnableDefaultInternetAccess"))
    val IAMROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("IamRoleArn"))
    val IMAGEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ImageArn"))
    val IMAGEBUILDERERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ImageBuilderErrors"))
    val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("InstanceType"))
    val LATESTAPPSTREAMAGENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("LatestAppstreamAgentVersion"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
    val NETWORKACCESSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("NetworkAccessConfiguration"))
    val PLATFORM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Platform"))
    val ROOTVOLUMECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("RootVolumeConfig"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("State"))
    val STATECHANGEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("StateChangeReason"))
    val VPCCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("VpcConfig"))
    // The CborSerialName trait names the structure itself. The field() calls give the set of keys
    // that findNextFieldIndex can recognise.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ImageBuilder"))
        field(ACCESSENDPOINTS_DESCRIPTOR)
        field(APPSTREAMAGENTVERSION_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(CREATEDTIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DISABLEIMDSV1_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(DOMAINJOININFO_DESCRIPTOR)
        field(ENABLEDEFAULTINTERNETACCESS_DESCRIPTOR)
        field(IAMROLEARN_DESCRIPTOR)
        field(IMAGEARN_DESCRIPTOR)
        field(IMAGEBUILDERERRORS_DESCRIPTOR)
        field(INSTANCETYPE_DESCRIPTOR)
        field(LATESTAPPSTREAMAGENTVERSION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NETWORKACCESSCONFIGURATION_DESCRIPTOR)
        field(PLATFORM_DESCRIPTOR)
        field(ROOTVOLUMECONFIG_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(STATECHANGEREASON_DESCRIPTOR)
        field(VPCCONFIG_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns the index of the matching descriptor, null once the
            // structure has no more keys, or some other value for a key not registered above.
            when (findNextFieldIndex()) {
                ACCESSENDPOINTS_DESCRIPTOR.index -> {
                    // A new list is built each time this key appears, so a repeated key replaces
                    // the earlier list. An empty wire list gives an empty list, while an absent
                    // key leaves the builder property unset.
                    val col0 = mutableListOf<AccessEndpoint>()
                    deserializer.deserializeList(ACCESSENDPOINTS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element fails the whole read with DeserializationException
                            // rather than being added to the list or dropped.
                            val el0 = if (nextHasValue()) deserializeAccessEndpointDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'AccessEndpoints'.")
                            col0.add(el0)
                        }
                    }
                    builder.accessEndpoints = col0
                }

                APPSTREAMAGENTVERSION_DESCRIPTOR.index -> builder.appstreamAgentVersion = deserializeString()
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // The timestamp is decoded as epoch seconds, for example 1700000000 becomes that
                // many seconds after 1970-01-01T00:00:00Z.
                CREATEDTIME_DESCRIPTOR.index -> builder.createdTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DISABLEIMDSV1_DESCRIPTOR.index -> builder.disableImdsv1 = deserializeBoolean()
                DISPLAYNAME_DESCRIPTOR.index -> builder.displayName = deserializeString()
                // The nested deserializer reads the whole DomainJoinInfo structure from the shared
                // stream before control returns to this loop.
                DOMAINJOININFO_DESCRIPTOR.index -> builder.domainJoinInfo = deserializeDomainJoinInfoDocument(deserializer)
                ENABLEDEFAULTINTERNETACCESS_DESCRIPTOR.index -> builder.enableDefaultInternetAccess = deserializeBoolean()
                IAMROLEARN_DESCRIPTOR.index -> builder.iamRoleArn = deserializeString()
                IMAGEARN_DESCRIPTOR.index -> builder.imageArn = deserializeString()
                IMAGEBUILDERERRORS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<ResourceError>()
                    deserializer.deserializeList(IMAGEBUILDERERRORS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // This uses the same null-element rule as AccessEndpoints, so one null
                            // entry among several errors aborts the read.
                            val el0 = if (nextHasValue()) deserializeResourceErrorDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'ImageBuilderErrors'.")
                            col0.add(el0)
                        }
                    }
                    builder.imageBuilderErrors = col0
                }

                INSTANCETYPE_DESCRIPTOR.index -> builder.instanceType = deserializeString()
                // The descriptor is of Enum kind, but the value is read as a string and mapped
                // through fromValue, so the wire text decides which variant is chosen.
                LATESTAPPSTREAMAGENTVERSION_DESCRIPTOR.index -> builder.latestAppstreamAgentVersion = LatestAppstreamAgentVersion.fromValue(deserializeString())
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NETWORKACCESSCONFIGURATION_DESCRIPTOR.index -> builder.networkAccessConfiguration = deserializeNetworkAccessConfigurationDocument(deserializer)
                // This follows the same string-to-enum path as LatestAppstreamAgentVersion, here
                // through PlatformType.fromValue.
                PLATFORM_DESCRIPTOR.index -> builder.platform = PlatformType.fromValue(deserializeString())
                ROOTVOLUMECONFIG_DESCRIPTOR.index -> builder.rootVolumeConfig = deserializeVolumeConfigDocument(deserializer)
                STATE_DESCRIPTOR.index -> builder.state = ImageBuilderState.fromValue(deserializeString())
                STATECHANGEREASON_DESCRIPTOR.index -> builder.stateChangeReason = deserializeImageBuilderStateChangeReasonDocument(deserializer)
                VPCCONFIG_DESCRIPTOR.index -> builder.vpcConfig = deserializeVpcConfigDocument(deserializer)
                // A null index marks the end of the structure and is the only exit from the loop.
                // The else branch calls skipValue so that an unrecognised key's value is consumed
                // and the next key lines up.
                null -> break@loop
                else -> skipValue()
            }
        }
        // This runs once, inside the struct block and after every key has been read, so it sees
        // the final builder values before build.
        builder.correctErrors()
    }
    // Properties whose keys never appeared keep whatever the builder held before, since the loop
    // sets only the fields it finds.
    return builder.build()
}
