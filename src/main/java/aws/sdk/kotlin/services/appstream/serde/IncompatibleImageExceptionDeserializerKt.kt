package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.IncompatibleImageException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Parses the error body as CBOR and sets only message; other keys in the body are skipped.
 */
internal fun IncompatibleImageException.Builder.deserializeIncompatibleImageExceptionError(payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val objDescriptor = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(objDescriptor) {
        // Ends when findNextFieldIndex returns null at the close of the object; an empty object
        // leaves message unset.
        while (true) {
            when (findNextFieldIndex()) {
                // If Message appears more than once, the last value read is the one kept.
                MESSAGE_DESCRIPTOR.index -> message = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
}

/**
 * Matches only the capitalized CBOR key Message; a lowercase key falls through to skipValue.
 */
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))
