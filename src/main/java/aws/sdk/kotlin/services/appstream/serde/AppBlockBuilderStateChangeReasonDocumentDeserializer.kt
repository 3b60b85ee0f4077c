/*
 * Reads a CBOR map into an AppBlockBuilderStateChangeReason by matching keys against two field
 * descriptors and filling a builder. Unknown keys are skipped, so extra fields from the server do
 * not make the read fail.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AppBlockBuilderStateChangeReason
import aws.sdk.kotlin.services.appstream.model.AppBlockBuilderStateChangeReasonCode
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeAppBlockBuilderStateChangeReasonDocument(deserializer: CborDeserializer): AppBlockBuilderStateChangeReason {
    val builder = AppBlockBuilderStateChangeReason.Builder()
    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Code"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))
    // findNextFieldIndex reports matches through the descriptors registered here, so a descriptor
    // left out of this block would never match.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("AppBlockBuilderStateChangeReason"))
        field(CODE_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Code is read as a plain string and then converted, so an unrecognized code
                // becomes SdkUnknown instead of an error.
                CODE_DESCRIPTOR.index -> builder.code = AppBlockBuilderStateChangeReasonCode.fromValue(deserializeString())
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // null marks the end of the map and is the only way out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
