/*
 * Reads one ThemeFooterLink from a CBOR stream. The two field descriptors name the map keys; the
 * struct loop matches each key it finds against them, stores matching strings on a builder and
 * skips anything else. The builder is then corrected and built. The caller passes in a
 * deserializer already positioned at this struct.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.ThemeFooterLink
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeThemeFooterLinkDocument(deserializer: CborDeserializer): ThemeFooterLink {
    val builder = ThemeFooterLink.Builder()
    val themeFooterLinkDisplayNameDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("DisplayName"))
    val themeFooterLinkFooterLinkURLDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("FooterLinkURL"))
    val themeFooterLinkDocumentDescriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("ThemeFooterLink"))
        field(themeFooterLinkDisplayNameDescriptor)
        field(themeFooterLinkFooterLinkURLDescriptor)
    }
    deserializer.deserializeStruct(themeFooterLinkDocumentDescriptor) {
        loop@while(true) {
            // findNextFieldIndex returns null at the end of the map, which breaks the loop.
            // Unknown keys go to skipValue so the reader stays lined up on the next key.
            when (findNextFieldIndex()) {
                themeFooterLinkDisplayNameDescriptor.index -> builder.displayName = deserializeString()
                themeFooterLinkFooterLinkURLDescriptor.index -> builder.footerLinkUrl = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after the loop, so it sees every field that was read, and a missing key leaves its
    // property unset.
    builder.correctErrors()
    return builder.build()
}
