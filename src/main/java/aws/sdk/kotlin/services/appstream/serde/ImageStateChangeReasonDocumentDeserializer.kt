/*
 * Reads a CBOR-encoded ImageStateChangeReason with the same descriptor-and-loop pattern as the
 * image builder reason. Code and Message are matched by serial name into a builder, which is built
 * after the struct ends.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.ImageStateChangeReason
import aws.sdk.kotlin.services.appstream.model.ImageStateChangeReasonCode
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeImageStateChangeReasonDocument(deserializer: CborDeserializer): ImageStateChangeReason {
    val builder = ImageStateChangeReason.Builder()
    // Declared as an Enum, yet the value is read with deserializeString.
    // ImageStateChangeReasonCode.fromValue then converts it.
    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Code"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ImageStateChangeReason"))
        field(CODE_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index ends the loop once the struct is exhausted. Any key besides Code and
            // Message is skipped, so unknown fields are ignored and the read goes on.
            when (findNextFieldIndex()) {
                CODE_DESCRIPTOR.index -> builder.code = ImageStateChangeReasonCode.fromValue(deserializeString())
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
