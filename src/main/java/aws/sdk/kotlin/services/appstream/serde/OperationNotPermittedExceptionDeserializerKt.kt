/*
 * Reads a CBOR error body into an OperationNotPermittedException builder.
 * OperationNotPermittedExceptionDeserializer invokes it only for a non-null payload and builds the
 * exception afterwards, whatever was found.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.OperationNotPermittedException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeOperationNotPermittedExceptionError(builder: OperationNotPermittedException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    // Both descriptors are local and made afresh on each call. The object descriptor is tagged
    // with the exception's name through a CBOR serial name.
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("OperationNotPermittedException"))
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys other than "Message" are skipped, so extra members in the body do not fail the
            // parse. If "Message" repeats, the last value stays.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
