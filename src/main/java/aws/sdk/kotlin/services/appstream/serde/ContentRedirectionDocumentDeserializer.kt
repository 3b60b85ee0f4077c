/*
 * Reads a ContentRedirection from a CBOR stream by looping over the struct's fields. The
 * HostToClient field goes to deserializeUrlRedirectionConfigDocument on the same deserializer, and
 * every other field is skipped; the builder is then corrected and built.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.ContentRedirection
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeContentRedirectionDocument(deserializer: CborDeserializer): ContentRedirection {
    val builder = ContentRedirection.Builder()
    val HOSTTOCLIENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("HostToClient"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ContentRedirection"))
        field(HOSTTOCLIENT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the index this descriptor received in OBJ_DESCRIPTOR, or
            // null when the struct ends. Unknown keys fall to else and are skipped, so extra keys
            // are passed over rather than causing a failure.
            when (findNextFieldIndex()) {
                HOSTTOCLIENT_DESCRIPTOR.index -> builder.hostToClient = deserializeUrlRedirectionConfigDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
