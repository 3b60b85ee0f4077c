/*
 * Carries the optional name of a stack whose theme is to be deleted, as an immutable value made
 * through a DSL-style Builder. The companion invoke runs a configuration block on a fresh builder,
 * and copy runs it on a builder seeded from an existing instance. build hands the builder to the
 * private constructor, which copies stackName out once.
 */
package aws.sdk.kotlin.services.appstream.model

public class DeleteThemeForStackRequest private constructor(builder: Builder) {
    /**
     * The name of the stack for which to delete the theme.
     */
    public val stackName: kotlin.String? = builder.stackName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.appstream.model.DeleteThemeForStackRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteThemeForStackRequest(")
        append("stackName=$stackName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Only stackName feeds the hash, with null mapped to 0, which keeps it consistent with
        // equals below.
        var result = stackName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes rather than using an is-check means that only another instance
        // of exactly this class can be equal.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.appstream.model.DeleteThemeForStackRequest

        if (stackName != other.stackName) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.appstream.model.DeleteThemeForStackRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The name of the stack for which to delete the theme.
         */
        public var stackName: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.appstream.model.DeleteThemeForStackRequest) : this() {
            this.stackName = x.stackName
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.appstream.model.DeleteThemeForStackRequest = aws.sdk.kotlin.services.appstream.model.DeleteThemeForStackRequest(this)

        // Returns the same builder without altering stackName, so a null name passes through to
        // build as it is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
