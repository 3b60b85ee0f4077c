/*
 * Holds the eight optional inputs of a stack theme update as an immutable value. Values go into a
 * Builder through a DSL block, via the companion invoke or via copy. build passes the builder to
 * the private constructor, which reads each field once. The list fields attributesToDelete and
 * footerLinks are kept by reference. equals, hashCode and toString all cover the same eight fields
 * in the same order.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Updates the theme of a stack.
 */
public class UpdateThemeForStackRequest private constructor(builder: Builder) {
    public val attributesToDelete: List<ThemeAttribute>? = builder.attributesToDelete
    /**
     * faviconS3Location and organizationLogoS3Location share the S3Location type but are separate
     * fields, compared and hashed independently.
     */
    public val faviconS3Location: S3Location? = builder.faviconS3Location
    public val footerLinks: List<ThemeFooterLink>? = builder.footerLinks
    public val organizationLogoS3Location: S3Location? = builder.organizationLogoS3Location
    public val stackName: String? = builder.stackName
    /**
     * state holds a ThemeState value, or null if the builder never set it.
     */
    public val state: ThemeState? = builder.state
    public val themeStyling: ThemeStyling? = builder.themeStyling
    public val titleText: String? = builder.titleText

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateThemeForStackRequest = Builder().apply(block).build()
    }

    /**
     * Lists each field as name=value, separated by commas; a null field prints as null.
     */
    override fun toString(): kotlin.String = buildString {
        append("UpdateThemeForStackRequest(")
        append("attributesToDelete=$attributesToDelete,")
        append("faviconS3Location=$faviconS3Location,")
        append("footerLinks=$footerLinks,")
        append("organizationLogoS3Location=$organizationLogoS3Location,")
        append("stackName=$stackName,")
        append("state=$state,")
        append("themeStyling=$themeStyling,")
        append("titleText=$titleText")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Starts from the first field's hash, or 0 if null. For example, with only titleText set,
        // the seven earlier steps leave 0 and the result equals titleText.hashCode().
        var result = attributesToDelete?.hashCode() ?: 0
        result = 31 * result + (faviconS3Location?.hashCode() ?: 0)
        result = 31 * result + (footerLinks?.hashCode() ?: 0)
        result = 31 * result + (organizationLogoS3Location?.hashCode() ?: 0)
        result = 31 * result + (stackName?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (themeStyling?.hashCode() ?: 0)
        result = 31 * result + (titleText?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Identity is checked first as a shortcut; after that, a null or differently classed
        // argument is unequal.
        if (other == null || this::class != other::class) return false

        other as UpdateThemeForStackRequest

        // Fields are compared in order, and the first mismatch returns false at once.
        if (attributesToDelete != other.attributesToDelete) return false
        if (faviconS3Location != other.faviconS3Location) return false
        if (footerLinks != other.footerLinks) return false
        if (organizationLogoS3Location != other.organizationLogoS3Location) return false
        if (stackName != other.stackName) return false
        if (state != other.state) return false
        if (themeStyling != other.themeStyling) return false
        if (titleText != other.titleText) return false

        return true
    }

    /**
     * Unlike invoke, copy starts from this object's values, so an empty block returns an equal but
     * separate instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateThemeForStackRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var attributesToDelete: List<ThemeAttribute>? = null
        public var faviconS3Location: S3Location? = null
        public var footerLinks: List<ThemeFooterLink>? = null
        public var organizationLogoS3Location: S3Location? = null
        public var stackName: String? = null
        public var state: ThemeState? = null
        public var themeStyling: ThemeStyling? = null
        public var titleText: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateThemeForStackRequest) : this() {
            // Copies references only; the lists in the new builder are the same instances as in x.
            this.attributesToDelete = x.attributesToDelete
            this.faviconS3Location = x.faviconS3Location
            this.footerLinks = x.footerLinks
            this.organizationLogoS3Location = x.organizationLogoS3Location
            this.stackName = x.stackName
            this.state = x.state
            this.themeStyling = x.themeStyling
            this.titleText = x.titleText
        }

        @PublishedApi
        internal fun build(): UpdateThemeForStackRequest = UpdateThemeForStackRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
