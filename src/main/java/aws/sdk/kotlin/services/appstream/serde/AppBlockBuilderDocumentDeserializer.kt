/*
 * Decodes a CBOR map into an AppBlockBuilder model, in the same way as the association reader but
 * with more kinds of field. Fifteen field descriptors are registered in an object descriptor, and
 * then a loop over the map's keys dispatches on the field index. Scalars go straight into the
 * builder, while lists and nested structures are handed to their own document deserializers, which
 * read from the same deserializer. Unrecognised keys are skipped, and correctErrors runs on the
 * builder before build returns the model.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AccessEndpoint
import aws.sdk.kotlin.services.appstream.model.AppBlockBuilder
import aws.sdk.kotlin.services.appstream.model.AppBlockBuilderPlatformType
import aws.sdk.kotlin.services.appstream.model.AppBlockBuilderState
import aws.sdk.kotlin.services.appstream.model.ResourceError
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeAppBlockBuilderDocument(deserializer: CborDeserializer): AppBlockBuilder {
    val builder = AppBlockBuilder.Builder()
    // Each descriptor pairs a wire key with a serial kind. The two List and two Struct kinds mark
    // the fields whose values are read below by nested loops or by other deserializers instead of
    // by a single scalar read.
    val ACCESSENDPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AccessEndpoints"))
    val APPBLOCKBUILDERERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AppBlockBuilderErrors"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Arn"))
    val CREATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreatedTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
    val DISABLEIMDSV1_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("DisableIMDSV1"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DisplayName"))
    val ENABLEDEFAULTINTERNETACCESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("EnableDefaultInternetAccess"))
    val IAMROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("IamRoleArn"))
    val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("InstanceType"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
    val PLATFORM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Platform"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("State"))
    val STATECHANGEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("StateChangeReason"))
    val VPCCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("VpcConfig"))
    // Every descriptor has to be registered here to get the index that the when below compares
    // against findNextFieldIndex.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("AppBlockBuilder"))
        field(ACCESSENDPOINTS_DESCRIPTOR)
        field(APPBLOCKBUILDERERRORS_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(CREATEDTIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DISABLEIMDSV1_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(ENABLEDEFAULTINTERNETACCESS_DESCRIPTOR)
        field(IAMROLEARN_DESCRIPTOR)
        field(INSTANCETYPE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PLATFORM_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(STATECHANGEREASON_DESCRIPTOR)
        field(VPCCONFIG_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // Each element is decoded by deserializeAccessEndpointDocument on the shared
                // deserializer, so elements keep their wire order. An empty CBOR array yields an
                // empty list rather than null.
                ACCESSENDPOINTS_DESCRIPTOR.index -> builder.accessEndpoints = deserializer.deserializeList(ACCESSENDPOINTS_DESCRIPTOR) {
                    val col0 = mutableListOf<AccessEndpoint>()
                    while(hasNextElement()) {
                        // A null element is rejected with DeserializationException instead of
                        // being stored, so the list never holds nulls. For example, [endpoint,
                        // null] fails on the second element and no list is assigned.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'AccessEndpoints'.")
                        val el0 = deserializeAccessEndpointDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                APPBLOCKBUILDERERRORS_DESCRIPTOR.index -> builder.appBlockBuilderErrors = deserializer.deserializeList(APPBLOCKBUILDERERRORS_DESCRIPTOR) {
                    val col0 = mutableListOf<ResourceError>()
                    while(hasNextElement()) {
                        // The same null-element rule as AccessEndpoints applies here: one missing
                        // ResourceError entry aborts the whole document.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'AppBlockBuilderErrors'.")
                        val el0 = deserializeResourceErrorDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // CreatedTime is read as epoch seconds, so a value of 0 decodes to the Unix epoch
                // instant and 60 decodes to one minute after it.
                CREATEDTIME_DESCRIPTOR.index -> builder.createdTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DISABLEIMDSV1_DESCRIPTOR.index -> builder.disableImdsv1 = deserializeBoolean()
                DISPLAYNAME_DESCRIPTOR.index -> builder.displayName = deserializeString()
                ENABLEDEFAULTINTERNETACCESS_DESCRIPTOR.index -> builder.enableDefaultInternetAccess = deserializeBoolean()
                IAMROLEARN_DESCRIPTOR.index -> builder.iamRoleArn = deserializeString()
                INSTANCETYPE_DESCRIPTOR.index -> builder.instanceType = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Platform and State arrive as strings and are mapped through fromValue, so the
                // handling of an unmatched string is up to those enum types.
                PLATFORM_DESCRIPTOR.index -> builder.platform = AppBlockBuilderPlatformType.fromValue(deserializeString())
                STATE_DESCRIPTOR.index -> builder.state = AppBlockBuilderState.fromValue(deserializeString())
                // Nested structures are delegated to their own deserializers, which consume the
                // whole nested map from the same stream before this loop asks for the next key.
                STATECHANGEREASON_DESCRIPTOR.index -> builder.stateChangeReason = deserializeAppBlockBuilderStateChangeReasonDocument(deserializer)
                VPCCONFIG_DESCRIPTOR.index -> builder.vpcConfig = deserializeVpcConfigDocument(deserializer)
                // The end of the map stops the loop. For any other index, skipValue consumes the
                // unknown key's value so that the next findNextFieldIndex starts at a key
                // boundary.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors is called only after every key has been read, so it sees the final builder
    // state just before build.
    builder.correctErrors()
    return builder.build()
}
