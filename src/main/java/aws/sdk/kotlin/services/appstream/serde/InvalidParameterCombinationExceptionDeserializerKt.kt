/*
 * Parses a CBOR error body into an InvalidParameterCombinationException builder, copying the
 * Message key and stepping past every other key until the struct ends.
 */
@file:JvmName("InvalidParameterCombinationExceptionDeserializerKt")

package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.InvalidParameterCombinationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Fills message from the CBOR error body; other keys, such as a type tag, are skipped rather than
 * rejected.
 */
internal fun InvalidParameterCombinationException.Builder.deserializeInvalidParameterCombinationExceptionError(payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val objDescriptor = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(objDescriptor) {
        while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> message = deserializeString()
                // A null index means no fields remain; without this break the while loop would not
                // end.
                null -> break
                else -> skipValue()
            }
        }
    }
}

/**
 * For a body map with keys Message and Extra, only Message matches this descriptor, and Extra
 * reaches skipValue.
 */
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))
