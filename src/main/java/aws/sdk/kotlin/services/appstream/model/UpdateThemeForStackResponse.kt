/*
 * Wraps the optional theme returned by a theme update in an immutable value. It is created through
 * the companion invoke or through copy, both of which fill a Builder and then call build.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The theme after the update.
 */
public class UpdateThemeForStackResponse private constructor(builder: Builder) {
    public val theme: Theme? = builder.theme

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateThemeForStackResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateThemeForStackResponse(")
        append("theme=$theme")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With only one field, the hash is theme's hash, or 0 when theme is null.
        var result = theme?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateThemeForStackResponse

        // Two responses are equal exactly when their themes are equal, including when both are
        // null.
        if (theme != other.theme) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateThemeForStackResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var theme: Theme? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateThemeForStackResponse) : this() {
            // Seeds the builder with the source's theme, so copy keeps it unless the block
            // replaces it.
            this.theme = x.theme
        }

        @PublishedApi
        internal fun build(): UpdateThemeForStackResponse = UpdateThemeForStackResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
