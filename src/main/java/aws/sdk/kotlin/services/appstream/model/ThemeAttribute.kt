/*
 * Models the deletable theme attributes as a closed set with one known value, FOOTER_LINKS, plus
 * SdkUnknown for any other wire string.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * A theme attribute that an update can delete.
 */
sealed class ThemeAttribute {
    abstract val value: kotlin.String

    public object FooterLinks : ThemeAttribute() {
        override val value: kotlin.String get() = "FOOTER_LINKS"
        override fun toString(): kotlin.String = "FooterLinks"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ThemeAttribute() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "footer_links" becomes
         * SdkUnknown("footer_links") rather than FooterLinks.
         */
        public fun fromValue(value: kotlin.String): ThemeAttribute = when (value) {
            "FOOTER_LINKS" -> FooterLinks
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the known values and never SdkUnknown; the list is built on the first call
         * and reused after that.
         */
        public fun values(): List<ThemeAttribute> = values

        private val values: List<ThemeAttribute> by lazy {
            listOf(
                FooterLinks,
            )
        }
    }
}
