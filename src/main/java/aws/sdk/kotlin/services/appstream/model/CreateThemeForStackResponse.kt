/*
 * Wraps the created theme as an immutable value with one optional field. Instances come from the
 * companion's invoke or from copy, each filling a Builder whose build calls the private
 * constructor.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The theme that was created.
 */
public class CreateThemeForStackResponse private constructor(builder: Builder) {
    public val theme: Theme? = builder.theme

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateThemeForStackResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateThemeForStackResponse(")
        append("theme=$theme")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Yields the theme's own hash, or 0 when no theme is set.
        var result = theme?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Null and anything that is not exactly this class are unequal before the theme is
        // compared.
        if (other == null || this::class != other::class) return false

        other as CreateThemeForStackResponse

        if (theme != other.theme) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateThemeForStackResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var theme: Theme? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateThemeForStackResponse) : this() {
            // Carries the theme reference over so that copy starts from the current value.
            this.theme = x.theme
        }

        @PublishedApi
        internal fun build(): CreateThemeForStackResponse = CreateThemeForStackResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
