/*
 * Reads a UserStackAssociationError from CBOR by looping over the struct's fields until
 * findNextFieldIndex returns null, filling a builder as each known field appears. Unknown fields
 * are skipped. The nested association is handed to its own document deserializer, which reads from
 * the same stream. The builder is built only after the loop ends.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.UserStackAssociationError
import aws.sdk.kotlin.services.appstream.model.UserStackAssociationErrorCode
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeUserStackAssociationErrorDocument(deserializer: CborDeserializer): UserStackAssociationError {
    val builder = UserStackAssociationError.Builder()
    val ERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ErrorCode"))
    val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ErrorMessage"))
    val USERSTACKASSOCIATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("UserStackAssociation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("UserStackAssociationError"))
        field(ERRORCODE_DESCRIPTOR)
        field(ERRORMESSAGE_DESCRIPTOR)
        field(USERSTACKASSOCIATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // If a field appears twice, the later value overwrites the earlier one, because each
            // branch just assigns to the builder.
            when (findNextFieldIndex()) {
                // The error code arrives as a string and is mapped through
                // UserStackAssociationErrorCode.fromValue.
                ERRORCODE_DESCRIPTOR.index -> builder.errorCode = UserStackAssociationErrorCode.fromValue(deserializeString())
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                USERSTACKASSOCIATION_DESCRIPTOR.index -> builder.userStackAssociation = deserializeUserStackAssociationDocument(deserializer)
                null -> break
                else -> skipValue()
            }
        }
    }
    // correctErrors runs once all fields are read and before build.
    builder.correctErrors()
    return builder.build()
}
