/*
 * Reads the Message key of a CBOR error body into an InvalidAccountStatusException builder,
 * walking the body's fields one by one with a descriptor that knows only that key.
 */
@file:JvmName("InvalidAccountStatusExceptionDeserializerKt")

package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.InvalidAccountStatusException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads only Message from the CBOR error body into this builder; any other key is skipped.
 */
internal fun InvalidAccountStatusException.Builder.deserializeInvalidAccountStatusExceptionError(payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val objDescriptor = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(objDescriptor) {
        // Loops until findNextFieldIndex returns null, which ends the struct; a repeated Message
        // key overwrites the earlier value.
        while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> message = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
}

/**
 * A lowercase message key in the body does not match this name and is skipped.
 */
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))
