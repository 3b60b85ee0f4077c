/*
 * Holds a single optional stack name, set through a Builder and read once by the private
 * constructor. equals and hashCode depend on that one field alone.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Describes the theme of a stack.
 */
public class DescribeThemeForStackRequest private constructor(builder: Builder) {
    public val stackName: String? = builder.stackName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeThemeForStackRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeThemeForStackRequest(")
        append("stackName=$stackName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash is just stackName's hash, or 0 when null. For stackName "a" it is 97.
        var result = stackName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeThemeForStackRequest

        // Two requests with null stackName compare equal.
        if (stackName != other.stackName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeThemeForStackRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var stackName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeThemeForStackRequest) : this() {
            // Carries the name over, so copy with an empty block yields an equal request.
            this.stackName = x.stackName
        }

        @PublishedApi
        internal fun build(): DescribeThemeForStackRequest = DescribeThemeForStackRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
