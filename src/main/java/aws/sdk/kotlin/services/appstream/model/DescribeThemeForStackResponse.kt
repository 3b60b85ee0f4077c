/*
 * Holds the optional theme returned for a stack, and is created only through the nested Builder:
 * the companion invoke and copy each run a block on a Builder, then build() passes it to the
 * private constructor. Equality, hashing and text form all depend only on theme.
 */
package aws.sdk.kotlin.services.appstream.model

import kotlin.PublishedApi

/**
 * Keeps Theme's companion so the builder's theme(block) can call its invoke.
 */
private val awsSdkKotlinServicesAppstreamModelThemeDslBuilderRef = Theme.Companion

public class DescribeThemeForStackResponse private constructor(builder: Builder) {
    /**
     * The theme assigned to the stack.
     */
    public val theme: Theme? = builder.theme

    override fun toString(): String = buildString {
        append("DescribeThemeForStackResponse(")
        append("theme=$theme")
        append(")")
    }

    override fun hashCode(): Int {
        // A null theme hashes to 0, which matches equals treating two null themes as equal.
        var result = theme?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeThemeForStackResponse

        if (theme != other.theme) return false

        return true
    }

    /**
     * The new Builder starts with this instance's theme, so the block changes only what it sets,
     * and this instance stays as it was.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeThemeForStackResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeThemeForStackResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The theme assigned to the stack.
         */
        public var theme: Theme? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeThemeForStackResponse) : this() {
            this.theme = x.theme
        }

        @PublishedApi
        internal fun build(): DescribeThemeForStackResponse = DescribeThemeForStackResponse(this)

        @kotlin.jvm.JvmSynthetic
        internal fun correctErrors(): Builder  {
            return this
        }

        public fun theme(block: Theme.Builder.() -> kotlin.Unit) {
            // Replaces any current theme with a new one built from the block, rather than editing
            // the existing value.
            this.theme = awsSdkKotlinServicesAppstreamModelThemeDslBuilderRef.invoke(block)
        }
    }
}
