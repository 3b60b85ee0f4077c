/*
 * Reads one SharedImagePermissions structure from a CBOR stream that the caller has already
 * positioned on it, then builds it. The nested imagePermissions value is handed to
 * deserializeImagePermissionsDocument on the same deserializer, so the nested read and this loop
 * share one read position.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.SharedImagePermissions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeSharedImagePermissionsDocument(deserializer: CborDeserializer): SharedImagePermissions {
    val builder = SharedImagePermissions.Builder()
    val IMAGEPERMISSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("imagePermissions"))
    val SHAREDACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("sharedAccountId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("SharedImagePermissions"))
        field(IMAGEPERMISSIONS_DESCRIPTOR)
        field(SHAREDACCOUNTID_DESCRIPTOR)
    }
    // Fields may arrive in any order. Any field that the descriptor does not list goes to
    // skipValue, which keeps the reader aligned for the next field.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                IMAGEPERMISSIONS_DESCRIPTOR.index -> builder.imagePermissions = deserializeImagePermissionsDocument(deserializer)
                SHAREDACCOUNTID_DESCRIPTOR.index -> builder.sharedAccountId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop, so it sees the builder with every field that was read.
    builder.correctErrors()
    return builder.build()
}
