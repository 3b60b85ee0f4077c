/*
 * Wraps an optional list of Image values and a nextToken in an object whose fields cannot be
 * reassigned. Construction goes through Builder.build, reached from the companion invoke or from
 * copy. equals and hashCode compare both fields by value.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The response of DescribeImages. */
public class DescribeImagesResponse private constructor(builder: Builder) {
    public val images: List<Image>? = builder.images
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeImagesResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeImagesResponse(")
        append("images=$images,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // For an empty images list and a null nextToken, the result is 31 * 1 + 0 = 31.
        var result = images?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeImagesResponse

        if (images != other.images) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * The new response shares the images list object of this one unless the block assigns another.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeImagesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var images: List<Image>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeImagesResponse) : this() {
            this.images = x.images
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeImagesResponse = DescribeImagesResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
