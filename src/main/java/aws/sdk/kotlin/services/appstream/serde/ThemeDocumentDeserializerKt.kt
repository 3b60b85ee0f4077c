/*
 * Reads one Theme structure from a CBOR stream into a Theme builder. Per-field descriptors give
 * each wire key and its kind, and an object descriptor registers them. deserializeStruct then
 * reports which registered field comes next, so the matching branch can decode and store it.
 * Footer links are read as a list, with each element handed to deserializeThemeFooterLinkDocument
 * on the same deserializer. Fields absent from the input stay unset on the builder.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.Theme
import aws.sdk.kotlin.services.appstream.model.ThemeFooterLink
import aws.sdk.kotlin.services.appstream.model.ThemeState
import aws.sdk.kotlin.services.appstream.model.ThemeStyling
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeThemeDocument(deserializer: CborDeserializer): Theme {
    val builder = Theme.Builder()

    // CreatedTime is declared as a timestamp and is decoded below as epoch seconds.
    val CREATEDTIME_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Timestamp,
        CborSerialName("CreatedTime"),
    )

    val STACKNAME_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        CborSerialName("StackName"),
    )

    val STATE_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Enum,
        CborSerialName("State"),
    )

    val THEMEFAVICONURL_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        CborSerialName("ThemeFaviconURL"),
    )

    val THEMEFOOTERLINKS_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.List,
        CborSerialName("ThemeFooterLinks"),
    )

    val THEMEORGANIZATIONLOGOURL_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        CborSerialName("ThemeOrganizationLogoURL"),
    )

    val THEMESTYLING_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Enum,
        CborSerialName("ThemeStyling"),
    )

    val THEMETITLETEXT_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        CborSerialName("ThemeTitleText"),
    )

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("Theme"))

        field(CREATEDTIME_DESCRIPTOR)
        field(STACKNAME_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(THEMEFAVICONURL_DESCRIPTOR)
        field(THEMEFOOTERLINKS_DESCRIPTOR)
        field(THEMEORGANIZATIONLOGOURL_DESCRIPTOR)
        field(THEMESTYLING_DESCRIPTOR)
        field(THEMETITLETEXT_DESCRIPTOR)
    }

    // The loop runs until findNextFieldIndex returns null, meaning the struct has no more fields,
    // so the order of fields in the input does not matter.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CREATEDTIME_DESCRIPTOR.index -> builder.createdTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)

                STACKNAME_DESCRIPTOR.index -> builder.stackName = deserializeString()

                // State and ThemeStyling arrive as strings, and fromValue maps them onto the enum
                // types.
                STATE_DESCRIPTOR.index -> builder.state = ThemeState.fromValue(deserializeString())

                THEMEFAVICONURL_DESCRIPTOR.index -> builder.themeFaviconUrl = deserializeString()

                // The nested calls use the outer deserializer, so list elements are read from the
                // same stream position.
                THEMEFOOTERLINKS_DESCRIPTOR.index -> builder.themeFooterLinks = deserializer.deserializeList(THEMEFOOTERLINKS_DESCRIPTOR) {
                    val col0 = mutableListOf<ThemeFooterLink>()
                    while (hasNextElement()) {
                        // A null list element is rejected with a DeserializationException instead
                        // of being skipped, so one null fails the whole Theme.
                        val el0 = if (nextHasValue()) {
                            deserializeThemeFooterLinkDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'ThemeFooterLinks'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }

                THEMEORGANIZATIONLOGOURL_DESCRIPTOR.index -> builder.themeOrganizationLogoUrl = deserializeString()

                THEMESTYLING_DESCRIPTOR.index -> builder.themeStyling = ThemeStyling.fromValue(deserializeString())

                THEMETITLETEXT_DESCRIPTOR.index -> builder.themeTitleText = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs only after the loop, once every field present in the input has been set.
    builder.correctErrors()

    return builder.build()
}
