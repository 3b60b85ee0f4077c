/*
 * Holds the AppBlock list and nextToken from a describe call; both are nullable and read-only once
 * built. The Builder's copy constructor carries both over, so copy with an empty block yields an
 * equal but separate response.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The app blocks described.
 */
public class DescribeAppBlocksResponse private constructor(builder: Builder) {
    public val appBlocks: List<AppBlock>? = builder.appBlocks
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeAppBlocksResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeAppBlocksResponse(")
        append("appBlocks=$appBlocks,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = appBlocks?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        // The class check just above guarantees this cast succeeds, giving typed access to other's
        // fields.
        other as DescribeAppBlocksResponse

        // List equality compares size and then each AppBlock with its own equals, in order. The
        // same blocks in a different order are therefore unequal.
        if (appBlocks != other.appBlocks) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeAppBlocksResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var appBlocks: List<AppBlock>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeAppBlocksResponse) : this() {
            // Copies references only, so the new builder and the source response point at the same
            // list.
            this.appBlocks = x.appBlocks
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeAppBlocksResponse = DescribeAppBlocksResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
