@file:JvmName("IncompatibleImageExceptionDeserializerKt")

package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.IncompatibleImageException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Parses the error body as JSON and sets only message; other keys in the body are skipped.
 */
internal fun IncompatibleImageException.Builder.deserializeIncompatibleImageExceptionError(payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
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
 * Matches only the capitalized JSON key Message; a lowercase key falls through to skipValue.
 */
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
