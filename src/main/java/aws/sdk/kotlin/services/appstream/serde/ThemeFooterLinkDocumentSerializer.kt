/*
 * Writes one ThemeFooterLink as a CBOR struct through the given serializer, using the same key
 * names as the matching deserializer so values round-trip. Each field is written only when it is
 * set, so a null property leaves its key out of the map rather than writing a null.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.ThemeFooterLink
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeThemeFooterLinkDocument(serializer: Serializer, input: ThemeFooterLink) {
    val themeFooterLinkDisplayNameDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("DisplayName"))
    val themeFooterLinkFooterLinkURLDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("FooterLinkURL"))
    val themeFooterLinkDocumentDescriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("ThemeFooterLink"))
        field(themeFooterLinkDisplayNameDescriptor)
        field(themeFooterLinkFooterLinkURLDescriptor)
    }

    serializer.serializeStruct(themeFooterLinkDocumentDescriptor) {
        // A link with both values null produces an empty map.
        input.displayName?.also { field(themeFooterLinkDisplayNameDescriptor, it) }
        input.footerLinkUrl?.also { field(themeFooterLinkFooterLinkURLDescriptor, it) }
    }
}
