/*
 * Describes a stack's branding theme: creation time, stack name, enabled state, favicon and logo
 * URLs, footer links, color styling and title text, each optional. Values come only through a
 * Builder. The companion invoke starts from an empty builder, copy starts from this theme's
 * values, and build passes the builder to the private constructor, which reads every field once.
 * equals, hashCode and toString each walk the same eight fields in the same order, so adding a
 * field means changing the builder, both of its constructors and all three methods.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The custom branding theme of a stack.
 */
public class Theme private constructor(builder: Builder) {
    public val createdTime: aws.smithy.kotlin.runtime.time.Instant? = builder.createdTime
    public val stackName: String? = builder.stackName
    public val state: ThemeState? = builder.state
    public val themeFaviconUrl: String? = builder.themeFaviconUrl
    /**
     * Holds the same list instance the builder held, so if a mutable list is changed afterwards,
     * this theme reports the change too.
     */
    public val themeFooterLinks: List<ThemeFooterLink>? = builder.themeFooterLinks
    public val themeOrganizationLogoUrl: String? = builder.themeOrganizationLogoUrl
    public val themeStyling: ThemeStyling? = builder.themeStyling
    public val themeTitleText: String? = builder.themeTitleText

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Theme = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Theme(")
        append("createdTime=$createdTime,")
        append("stackName=$stackName,")
        append("state=$state,")
        append("themeFaviconUrl=$themeFaviconUrl,")
        append("themeFooterLinks=$themeFooterLinks,")
        append("themeOrganizationLogoUrl=$themeOrganizationLogoUrl,")
        append("themeStyling=$themeStyling,")
        append("themeTitleText=$themeTitleText")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Each step multiplies the running result by 31 before adding the next field's hash, with
        // null taken as 0; with only stackName set to hash s, the result is s * 31^6, wrapping on
        // Int overflow.
        var result = createdTime?.hashCode() ?: 0
        result = 31 * result + (stackName?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (themeFaviconUrl?.hashCode() ?: 0)
        result = 31 * result + (themeFooterLinks?.hashCode() ?: 0)
        result = 31 * result + (themeOrganizationLogoUrl?.hashCode() ?: 0)
        result = 31 * result + (themeStyling?.hashCode() ?: 0)
        result = 31 * result + (themeTitleText?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Theme

        if (createdTime != other.createdTime) return false
        if (stackName != other.stackName) return false
        if (state != other.state) return false
        if (themeFaviconUrl != other.themeFaviconUrl) return false
        // List equality compares elements in order, so two themes with the same footer links in a
        // different order are not equal.
        if (themeFooterLinks != other.themeFooterLinks) return false
        if (themeOrganizationLogoUrl != other.themeOrganizationLogoUrl) return false
        if (themeStyling != other.themeStyling) return false
        if (themeTitleText != other.themeTitleText) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Theme = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var createdTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var stackName: String? = null
        public var state: ThemeState? = null
        public var themeFaviconUrl: String? = null
        public var themeFooterLinks: List<ThemeFooterLink>? = null
        public var themeOrganizationLogoUrl: String? = null
        public var themeStyling: ThemeStyling? = null
        public var themeTitleText: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Theme) : this() {
            this.createdTime = x.createdTime
            this.stackName = x.stackName
            this.state = x.state
            this.themeFaviconUrl = x.themeFaviconUrl
            this.themeFooterLinks = x.themeFooterLinks
            this.themeOrganizationLogoUrl = x.themeOrganizationLogoUrl
            this.themeStyling = x.themeStyling
            this.themeTitleText = x.themeTitleText
        }

        @PublishedApi
        internal fun build(): Theme = Theme(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
