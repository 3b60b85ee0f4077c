/*
 * Reads a CBOR-encoded ImageBuilderStateChangeReason. Field descriptors keyed by serial name are
 * registered on an object descriptor. The struct is then walked field by field into a builder, and
 * that builder is built once the struct ends.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.ImageBuilderStateChangeReason
import aws.sdk.kotlin.services.appstream.model.ImageBuilderStateChangeReasonCode
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeImageBuilderStateChangeReasonDocument(deserializer: CborDeserializer): ImageBuilderStateChangeReason {
    val builder = ImageBuilderStateChangeReason.Builder()
    // Code is declared as an Enum but is read as a string.
    // ImageBuilderStateChangeReasonCode.fromValue turns that string into the code type.
    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Code"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ImageBuilderStateChangeReason"))
        field(CODE_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the struct has no more fields and ends the loop. Keys that match
            // no descriptor are skipped, so extra fields in the payload do not stop the read.
            when (findNextFieldIndex()) {
                CODE_DESCRIPTOR.index -> builder.code = ImageBuilderStateChangeReasonCode.fromValue(deserializeString())
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
