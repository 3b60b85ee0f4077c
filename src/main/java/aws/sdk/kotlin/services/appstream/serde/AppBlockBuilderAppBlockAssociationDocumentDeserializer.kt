/*
 * Reads one CBOR-encoded AppBlockBuilderAppBlockAssociation map into its model. Field descriptors
 * are built on each call and registered in an object descriptor. deserializeStruct then walks the
 * map's keys, a when on the field index sends the two known string fields to the builder, and any
 * other key is skipped.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AppBlockBuilderAppBlockAssociation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeAppBlockBuilderAppBlockAssociationDocument(deserializer: CborDeserializer): AppBlockBuilderAppBlockAssociation {
    val builder = AppBlockBuilderAppBlockAssociation.Builder()
    val APPBLOCKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AppBlockArn"))
    val APPBLOCKBUILDERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AppBlockBuilderName"))
    // Registering each field descriptor here gives it the index that findNextFieldIndex reports,
    // so the when branches below can only match after this build has run.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("AppBlockBuilderAppBlockAssociation"))
        field(APPBLOCKARN_DESCRIPTOR)
        field(APPBLOCKBUILDERNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                APPBLOCKARN_DESCRIPTOR.index -> builder.appBlockArn = deserializeString()
                APPBLOCKBUILDERNAME_DESCRIPTOR.index -> builder.appBlockBuilderName = deserializeString()
                // A null index means the map has no more entries, and without this break the loop
                // would never end.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
