/*
 * Gathers an optional list of ARN strings, a maxResults value and a nextToken for describing app
 * blocks. They are set through a Builder and cannot change afterwards. invoke and copy both end in
 * build, which passes the Builder to the private constructor, and each property then reads its
 * Builder counterpart once.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Describes app blocks by Arn.
 */
public class DescribeAppBlocksRequest private constructor(builder: Builder) {
    /**
     * Stored as given, with no check for duplicates, empty strings or an empty list. Duplicates
     * count when two requests are compared.
     */
    public val arns: List<kotlin.String>? = builder.arns
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeAppBlocksRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeAppBlocksRequest(")
        append("arns=$arns,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = arns?.hashCode() ?: 0
        // maxResults hashes to its own value. With arns unset and maxResults 25, this step gives
        // 31*0 + 25 = 25, and the next gives 31*25 = 775 when nextToken is null.
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeAppBlocksRequest

        if (arns != other.arns) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeAppBlocksRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var arns: List<kotlin.String>? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeAppBlocksRequest) : this() {
            this.arns = x.arns
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeAppBlocksRequest = DescribeAppBlocksRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
