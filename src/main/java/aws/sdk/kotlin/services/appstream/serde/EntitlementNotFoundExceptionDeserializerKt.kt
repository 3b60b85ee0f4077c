/*
 * Parses a CBOR error body into an EntitlementNotFoundException builder that the caller supplies.
 * The key Message is the only one copied; every other key is read past and ignored.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.EntitlementNotFoundException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeEntitlementNotFoundExceptionError(builder: EntitlementNotFoundException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    // The key is matched by its exact spelling, Message, so a differently cased key counts as
    // unknown.
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("EntitlementNotFoundException"))
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each pass reads one key. A null index means the object is exhausted. Unknown keys go
            // to skipValue, so the reader stays aligned on the next key. An empty object leaves
            // message unset.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
