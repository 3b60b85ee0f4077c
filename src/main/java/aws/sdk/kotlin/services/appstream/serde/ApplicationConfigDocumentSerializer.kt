/*
 * Encodes an ApplicationConfig as a struct whose field names are CBOR serial names. Seven string
 * field descriptors pair each property with its name on the wire, and an object descriptor groups
 * them under the ApplicationConfig trait. serializeStruct then writes only the properties that are
 * set.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.ApplicationConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeApplicationConfigDocument(serializer: Serializer, input: ApplicationConfig) {
    // These descriptors are rebuilt on every call rather than shared, and all seven use the String
    // kind.
    val ABSOLUTEAPPPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AbsoluteAppPath"))
    val ABSOLUTEICONPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AbsoluteIconPath"))
    val ABSOLUTEMANIFESTPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AbsoluteManifestPath"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DisplayName"))
    val LAUNCHPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LaunchParameters"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
    val WORKINGDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("WorkingDirectory"))
    // The fields are registered in alphabetical order, which differs from the order the struct
    // body below writes them in.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ApplicationConfig"))
        field(ABSOLUTEAPPPATH_DESCRIPTOR)
        field(ABSOLUTEICONPATH_DESCRIPTOR)
        field(ABSOLUTEMANIFESTPATH_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(LAUNCHPARAMETERS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(WORKINGDIRECTORY_DESCRIPTOR)
    }

    // Null properties are skipped, so an input with every property null writes the struct with no
    // fields.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.displayName?.let { field(DISPLAYNAME_DESCRIPTOR, it) }
        input.absoluteAppPath?.let { field(ABSOLUTEAPPPATH_DESCRIPTOR, it) }
        input.absoluteIconPath?.let { field(ABSOLUTEICONPATH_DESCRIPTOR, it) }
        input.absoluteManifestPath?.let { field(ABSOLUTEMANIFESTPATH_DESCRIPTOR, it) }
        input.workingDirectory?.let { field(WORKINGDIRECTORY_DESCRIPTOR, it) }
        input.launchParameters?.let { field(LAUNCHPARAMETERS_DESCRIPTOR, it) }
    }
}
