/*
 * Holds one footer link of a theme, a display name and a URL, both optional. As with the other
 * model classes, invoke and copy fill a Builder inside a lambda, and build passes it to the
 * private constructor. copy loads this link's values into the builder first, so fields the lambda
 * leaves alone keep their old values.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * A link shown in the footer of a themed stack.
 */
public class ThemeFooterLink private constructor(builder: Builder) {
    public val displayName: String? = builder.displayName
    public val footerLinkUrl: String? = builder.footerLinkUrl

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ThemeFooterLink = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ThemeFooterLink(")
        append("displayName=$displayName,")
        append("footerLinkUrl=$footerLinkUrl")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Combines the fields as 31 * name + url, counting nulls as 0, so a link with only a URL
        // hashes to the URL's hash and one with only a name hashes to 31 times the name's hash.
        var result = displayName?.hashCode() ?: 0
        result = 31 * result + (footerLinkUrl?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ThemeFooterLink

        if (displayName != other.displayName) return false
        if (footerLinkUrl != other.footerLinkUrl) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ThemeFooterLink = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var displayName: String? = null
        public var footerLinkUrl: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ThemeFooterLink) : this() {
            this.displayName = x.displayName
            this.footerLinkUrl = x.footerLinkUrl
        }

        @PublishedApi
        internal fun build(): ThemeFooterLink = ThemeFooterLink(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
