/*
 * Pairs a nextToken with an optional list of Stack values in a response fixed at build time. The
 * companion invoke and copy each run a lambda on a Builder, then build it. equals, hashCode and
 * toString use nextToken first, then stacks.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The stacks that were described.
 */
public class DescribeStacksResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val stacks: List<Stack>? = builder.stacks

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeStacksResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeStacksResponse(")
        append("nextToken=$nextToken,")
        append("stacks=$stacks")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Because nextToken comes first, a response with nextToken "a" and null stacks hashes to
        // 31 * 97 + 0 = 3007.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (stacks?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeStacksResponse

        // Stack elements are compared through List equality, which uses each Stack's equals.
        if (nextToken != other.nextToken) return false
        if (stacks != other.stacks) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeStacksResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var stacks: List<Stack>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeStacksResponse) : this() {
            this.nextToken = x.nextToken
            this.stacks = x.stacks
        }

        @PublishedApi
        internal fun build(): DescribeStacksResponse = DescribeStacksResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
