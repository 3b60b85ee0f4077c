/*
 * Reads a UrlRedirectionConfig from a CBOR struct. It declares one field descriptor per property,
 * registers them in an object descriptor, and then walks the struct's fields in whatever order
 * they arrive. Each field is matched by descriptor index and written into a builder. Keys that
 * match no descriptor are skipped. When the fields run out, the builder's correctErrors() runs and
 * the finished object is returned.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.UrlRedirectionConfig
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeUrlRedirectionConfigDocument(deserializer: CborDeserializer): UrlRedirectionConfig {
    val builder = UrlRedirectionConfig.Builder()
    // These descriptors are compared by index in the when below, so each one must also be
    // registered through field() in OBJ_DESCRIPTOR for its index to match.
    val ALLOWEDURLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AllowedUrls"))
    val DENIEDURLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("DeniedUrls"))
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("Enabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("UrlRedirectionConfig"))
        field(ALLOWEDURLS_DESCRIPTOR)
        field(DENIEDURLS_DESCRIPTOR)
        field(ENABLED_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // This loops until findNextFieldIndex() returns null; a field missing from the input
        // leaves its builder property untouched.
        loop@while(true) {
            when (findNextFieldIndex()) {
                ALLOWEDURLS_DESCRIPTOR.index -> builder.allowedUrls =
                    deserializer.deserializeList(ALLOWEDURLS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A null list element aborts the whole read with
                            // DeserializationException instead of being dropped, so the list only
                            // ever holds non-null strings.
                            val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'AllowedUrls'.") 
                            col0.add(el0)
                        }
                        col0
                    }
                DENIEDURLS_DESCRIPTOR.index -> builder.deniedUrls =
                    deserializer.deserializeList(DENIEDURLS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // DeniedUrls follows the same rule: one null element fails the entire
                            // response.
                            val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'DeniedUrls'.") 
                            col0.add(el0)
                        }
                        col0
                    }
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                // Null ends the struct; any other index not listed falls to skipValue(), which
                // consumes the value so the next field lookup starts at the right position.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors() runs before build(), so whatever it adjusts is already applied when build()
    // runs.
    builder.correctErrors()
    return builder.build()
}
