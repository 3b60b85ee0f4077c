/*
 * Groups an optional list of ImageBuilder values with a nextToken into one unchanging object. It
 * is created via Builder, either fresh through the companion invoke or seeded from an existing
 * response through copy. build hands the builder to the private constructor. Both fields drive
 * equals, hashCode and the text from toString.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The image builders described.
 */
public class DescribeImageBuildersResponse private constructor(builder: Builder) {
    public val imageBuilders: List<ImageBuilder>? = builder.imageBuilders
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeImageBuildersResponse = Builder().apply(block).build()
    }

    /**
     * Null fields print as null. A response built with no fields set reads
     * DescribeImageBuildersResponse(imageBuilders=null,nextToken=null).
     */
    override fun toString(): kotlin.String = buildString {
        append("DescribeImageBuildersResponse(")
        append("imageBuilders=$imageBuilders,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = imageBuilders?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Two responses are equal when both fields are equal, checked in the order below. Null
        // matches only null.
        if (other == null || this::class != other::class) return false

        other as DescribeImageBuildersResponse

        if (imageBuilders != other.imageBuilders) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeImageBuildersResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var imageBuilders: List<ImageBuilder>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeImageBuildersResponse) : this() {
            // The list reference is copied, not the list, so both objects point at the same
            // imageBuilders.
            this.imageBuilders = x.imageBuilders
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeImageBuildersResponse = DescribeImageBuildersResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
