/*
 * Reads a SoftwareAssociations structure from a CBOR stream that the caller has already
 * positioned, handling one field per loop pass, and returns the built object. SoftwareName is
 * copied as a string, and Status, which is sent as a string, is mapped to
 * SoftwareDeploymentStatus.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.SoftwareAssociations
import aws.sdk.kotlin.services.appstream.model.SoftwareDeploymentStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeSoftwareAssociationsDocument(deserializer: CborDeserializer): SoftwareAssociations {
    val builder = SoftwareAssociations.Builder()
    val SOFTWARENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SoftwareName"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("SoftwareAssociations"))
        field(SOFTWARENAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                SOFTWARENAME_DESCRIPTOR.index -> builder.softwareName = deserializeString()
                // The enum travels as plain text in CBOR, and fromValue turns that text into a
                // SoftwareDeploymentStatus.
                STATUS_DESCRIPTOR.index -> builder.status = SoftwareDeploymentStatus.fromValue(deserializeString())
                // The end of the structure yields null, and that is the only exit from the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
