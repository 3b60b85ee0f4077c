/*
 * Holds the optional maxResults, names and nextToken inputs as fixed values. They are assembled
 * through a Builder that starts all-null for invoke, or pre-filled from an existing object for
 * copy. build passes the builder to the private constructor, which reads each var once. Later
 * changes to that builder do not touch the built request. All three fields take part in equals,
 * hashCode and toString.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Describes image builders, all or those named.
 */
public class DescribeImageBuildersRequest private constructor(builder: Builder) {
    public val maxResults: kotlin.Int? = builder.maxResults
    public val names: List<kotlin.String>? = builder.names
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeImageBuildersRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeImageBuildersRequest(")
        append("maxResults=$maxResults,")
        append("names=$names,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The fields are folded in order. For maxResults 5 and the rest null, the result goes 5,
        // then 31 * 5 = 155, then 31 * 155 = 4805.
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (names?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeImageBuildersRequest

        if (maxResults != other.maxResults) return false
        if (names != other.names) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeImageBuildersRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var maxResults: kotlin.Int? = null
        public var names: List<kotlin.String>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Each field is carried over as is, including a null.
        @PublishedApi
        internal constructor(x: DescribeImageBuildersRequest) : this() {
            this.maxResults = x.maxResults
            this.names = x.names
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeImageBuildersRequest = DescribeImageBuildersRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
