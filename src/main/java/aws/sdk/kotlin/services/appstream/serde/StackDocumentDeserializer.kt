/*
 * Decodes one AppStream Stack from a CBOR stream into a Stack value. It declares a field
 * descriptor per Stack member and registers them all in one object descriptor, then walks the
 * encoded struct one field at a time. Each field is routed either to a scalar read on the struct
 * reader or to a nested document deserializer that reads from the same deserializer, so the stream
 * position advances through those helpers too. List members are gathered into fresh mutable lists
 * and assigned to the builder whole. After the loop, correctErrors runs on the builder before
 * build produces the result.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AccessEndpoint
import aws.sdk.kotlin.services.appstream.model.Stack
import aws.sdk.kotlin.services.appstream.model.StackError
import aws.sdk.kotlin.services.appstream.model.StorageConnector
import aws.sdk.kotlin.services.appstream.model.UserSetting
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
 * Expects the deserializer to be positioned at the start of an encoded Stack struct. Members that
 * never appear in the input are never assigned here, so the builder passes them to correctErrors
 * and build in whatever state it already holds them.
 */
public fun deserializeStackDocument(deserializer: CborDeserializer): Stack {
    val builder = Stack.Builder()
    // The when branches below match on each descriptor's index, so every descriptor declared here
    // must also be registered in OBJ_DESCRIPTOR for its branch to be reachable.
    val ACCESSENDPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AccessEndpoints"))
    val AGENTACCESSCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("AgentAccessConfig"))
    val APPLICATIONSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ApplicationSettings"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Arn"))
    val CONTENTREDIRECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ContentRedirection"))
    // Declared as a Timestamp kind; its branch reads the value as epoch seconds.
    val CREATEDTIME_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreatedTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DisplayName"))
    val EMBEDHOSTDOMAINS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("EmbedHostDomains"))
    val FEEDBACKURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FeedbackURL"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
    val REDIRECTURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RedirectURL"))
    val STACKERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("StackErrors"))
    val STORAGECONNECTORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("StorageConnectors"))
    val STREAMINGEXPERIENCESETTINGS_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Struct, CborSerialName("StreamingExperienceSettings"))
    val USERSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("UserSettings"))
    // The struct is named Stack, and the field calls list all sixteen descriptors declared above.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("Stack"))
        field(ACCESSENDPOINTS_DESCRIPTOR)
        field(AGENTACCESSCONFIG_DESCRIPTOR)
        field(APPLICATIONSETTINGS_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(CONTENTREDIRECTION_DESCRIPTOR)
        field(CREATEDTIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(EMBEDHOSTDOMAINS_DESCRIPTOR)
        field(FEEDBACKURL_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(REDIRECTURL_DESCRIPTOR)
        field(STACKERRORS_DESCRIPTOR)
        field(STORAGECONNECTORS_DESCRIPTOR)
        field(STREAMINGEXPERIENCESETTINGS_DESCRIPTOR)
        field(USERSETTINGS_DESCRIPTOR)
    }
    // Inside this block, findNextFieldIndex, the deserializeString and deserializeInstant reads,
    // and skipValue all act on the struct reader rather than on the outer deserializer.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            // A null index ends the loop. Any index that matches no branch falls to skipValue,
            // which discards that value so that decoding can move on to the next field.
            when(findNextFieldIndex()) {
                ACCESSENDPOINTS_DESCRIPTOR.index -> {
                    // An encoded empty list still reaches the assignment below, so the builder
                    // gets an empty list rather than leaving the member unset.
                    val col0 = mutableListOf<AccessEndpoint>()
                    deserializer.deserializeList(ACCESSENDPOINTS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element is not dropped. It makes the whole Stack fail with
                            // DeserializationException, so a list such as [endpoint, null] yields
                            // no result at all.
                            if (!nextHasValue()) { throw DeserializationException("Invalid server response, missing required field from 'AccessEndpoints'.") }
                            val el0 = deserializeAccessEndpointDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    // This assignment replaces any earlier value, so if the key appears twice in
                    // the input, the later list wins. The same holds for every scalar branch.
                    builder.accessEndpoints = col0
                }
                // Nested structs are handed to their own document deserializers along with the
                // shared deserializer, which continues reading after that value.
                AGENTACCESSCONFIG_DESCRIPTOR.index -> builder.agentAccessConfig = deserializeAgentAccessConfigDocument(deserializer)
                APPLICATIONSETTINGS_DESCRIPTOR.index -> builder.applicationSettings = deserializeApplicationSettingsResponseDocument(deserializer)
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CONTENTREDIRECTION_DESCRIPTOR.index -> builder.contentRedirection = deserializeContentRedirectionDocument(deserializer)
                // The number is read as seconds since the Unix epoch. For example, an encoded 90
                // becomes the instant 90 seconds after the epoch.
                CREATEDTIME_DESCRIPTOR.index -> builder.createdTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DISPLAYNAME_DESCRIPTOR.index -> builder.displayName = deserializeString()
                EMBEDHOSTDOMAINS_DESCRIPTOR.index -> {
                    val col1 = mutableListOf<String>()
                    deserializer.deserializeList(EMBEDHOSTDOMAINS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // String elements follow the same rule as the struct lists: a null
                            // entry rejects the whole response instead of being skipped.
                            if (!nextHasValue()) { throw DeserializationException("Invalid server response, missing required field from 'EmbedHostDomains'.") }
                            val el1 = deserializeString()
                            col1.add(el1)
                        }
                    }
                    builder.embedHostDomains = col1
                }
                FEEDBACKURL_DESCRIPTOR.index -> builder.feedbackUrl = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                REDIRECTURL_DESCRIPTOR.index -> builder.redirectUrl = deserializeString()
                STACKERRORS_DESCRIPTOR.index -> {
                    val col2 = mutableListOf<StackError>()
                    deserializer.deserializeList(STACKERRORS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Each element is decoded by deserializeStackErrorDocument, and the
                            // elements are appended in stream order.
                            if (!nextHasValue()) { throw DeserializationException("Invalid server response, missing required field from 'StackErrors'.") }
                            val el2 = deserializeStackErrorDocument(deserializer)
                            col2.add(el2)
                        }
                    }
                    builder.stackErrors = col2
                }
                STORAGECONNECTORS_DESCRIPTOR.index -> {
                    val col3 = mutableListOf<StorageConnector>()
                    deserializer.deserializeList(STORAGECONNECTORS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (!nextHasValue()) { throw DeserializationException("Invalid server response, missing required field from 'StorageConnectors'.") }
                            // Each element is decoded by deserializeStorageConnectorDocument, and
                            // the elements are appended in stream order.
                            val el3 = deserializeStorageConnectorDocument(deserializer)
                            col3.add(el3)
                        }
                    }
                    builder.storageConnectors = col3
                }
                // Read whole by the nested deserializer, like the other struct-valued members.
                STREAMINGEXPERIENCESETTINGS_DESCRIPTOR.index -> builder.streamingExperienceSettings = deserializeStreamingExperienceSettingsDocument(deserializer)
                USERSETTINGS_DESCRIPTOR.index -> {
                    val col4 = mutableListOf<UserSetting>()
                    deserializer.deserializeList(USERSETTINGS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (!nextHasValue()) { throw DeserializationException("Invalid server response, missing required field from 'UserSettings'.") }
                            // Each element is decoded by deserializeUserSettingDocument, and the
                            // elements are appended in stream order.
                            val el4 = deserializeUserSettingDocument(deserializer)
                            col4.add(el4)
                        }
                    }
                    builder.userSettings = col4
                }
                // This is the only exit from the loop, so each field is handled exactly as it
                // appears until the struct reports no more fields.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after every field has been read, so it sees the builder's final state. Build is
    // called only after it.
    builder.correctErrors()
    return builder.build()
}
