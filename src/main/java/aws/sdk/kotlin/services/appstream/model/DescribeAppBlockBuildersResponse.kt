/*
 * Returns a list of AppBlockBuilder values together with an optional nextToken, both fixed at
 * build time. Equality compares the list element by element and then the token, and toString
 * prints both. copy lets a caller replace either one while keeping the other.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The app block builders described.
 */
public class DescribeAppBlockBuildersResponse private constructor(builder: Builder) {
    /**
     * Null when unset, which is distinct from an empty list: the two are unequal and hash to 0 and
     * 1 respectively.
     */
    public val appBlockBuilders: List<AppBlockBuilder>? = builder.appBlockBuilders
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeAppBlockBuildersResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeAppBlockBuildersResponse(")
        append("appBlockBuilders=$appBlockBuilders,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = appBlockBuilders?.hashCode() ?: 0
        // With appBlockBuilders null and nextToken "a", the result is 31*0 + 97 = 97. The order
        // matters, since swapping the two terms gives a different number.
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeAppBlockBuildersResponse

        if (appBlockBuilders != other.appBlockBuilders) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeAppBlockBuildersResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var appBlockBuilders: List<AppBlockBuilder>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeAppBlockBuildersResponse) : this() {
            this.appBlockBuilders = x.appBlockBuilders
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeAppBlockBuildersResponse = DescribeAppBlockBuildersResponse(this)

        // Returns the builder unchanged; no field is filled in or adjusted.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
