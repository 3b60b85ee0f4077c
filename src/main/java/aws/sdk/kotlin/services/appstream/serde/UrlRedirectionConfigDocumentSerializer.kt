/*
 * Writes a UrlRedirectionConfig as a CBOR struct, using the same serial names as the matching
 * deserializer so the two round-trip. Null properties are left out entirely, and Enabled is
 * written before the two URL lists.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.UrlRedirectionConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUrlRedirectionConfigDocument(serializer: Serializer, input: UrlRedirectionConfig) {
    // The names here must stay identical to those in the deserializer, or the fields would not be
    // recognized when read back.
    val ALLOWEDURLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AllowedUrls"))
    val DENIEDURLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("DeniedUrls"))
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("Enabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("UrlRedirectionConfig"))
        field(ALLOWEDURLS_DESCRIPTOR)
        field(DENIEDURLS_DESCRIPTOR)
        field(ENABLED_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // let skips a null property, so an unset value becomes an absent key rather than an
        // explicit null.
        input.enabled?.let { field(ENABLED_DESCRIPTOR, it) }
        input.allowedUrls?.let { 
            listField(ALLOWEDURLS_DESCRIPTOR) {
                // Elements are written in list order. A non-null but empty list still produces an
                // empty list field, unlike a null list.
                for(el0 in it) {
                    serializeString(el0)
                }
            }
        }
        input.deniedUrls?.let { 
            listField(DENIEDURLS_DESCRIPTOR) {
                for(el0 in it) {
                    serializeString(el0)
                }
            }
        }
    }
}
