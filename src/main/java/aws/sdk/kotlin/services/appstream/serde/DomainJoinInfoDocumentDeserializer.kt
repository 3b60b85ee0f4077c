/*
 * Reads one DomainJoinInfo struct from a CBOR deserializer at its current position. It fills
 * DirectoryName and OrganizationalUnitDistinguishedName and returns the built object. The
 * deserializer is passed in rather than created, so the struct can be read as part of a larger
 * payload.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DomainJoinInfo
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeDomainJoinInfoDocument(deserializer: CborDeserializer): DomainJoinInfo {
    val builder = DomainJoinInfo.Builder()
    val DIRECTORYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DirectoryName"))
    val ORGANIZATIONALUNITDISTINGUISHEDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("OrganizationalUnitDistinguishedName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DomainJoinInfo"))
        field(DIRECTORYNAME_DESCRIPTOR)
        field(ORGANIZATIONALUNITDISTINGUISHEDNAME_DESCRIPTOR)
    }
    // Fields may arrive in any order, and unknown ones are skipped. The loop ends when no field
    // remains, so an empty struct leaves both builder fields unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DIRECTORYNAME_DESCRIPTOR.index -> builder.directoryName = deserializeString()
                ORGANIZATIONALUNITDISTINGUISHEDNAME_DESCRIPTOR.index -> builder.organizationalUnitDistinguishedName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after the loop and before build, so it sees whatever the payload left
    // unset.
    builder.correctErrors()
    return builder.build()
}
