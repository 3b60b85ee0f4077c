/*
 * Collects the optional filters and paging inputs for describing images: arns, names, maxResults,
 * nextToken and a VisibilityType. The private constructor takes a Builder, which invoke creates
 * empty and copy creates from an existing request. Each builder var is read once into a val. All
 * five fields are used, in one fixed order, by toString, hashCode and equals.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The request of DescribeImages. */
public class DescribeImagesRequest private constructor(builder: Builder) {
    public val arns: List<kotlin.String>? = builder.arns
    public val maxResults: kotlin.Int? = builder.maxResults
    public val names: List<kotlin.String>? = builder.names
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * Compared and hashed through VisibilityType's own equals and hashCode.
     */
    public val type: VisibilityType? = builder.type

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeImagesRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeImagesRequest(")
        append("arns=$arns,")
        append("maxResults=$maxResults,")
        append("names=$names,")
        append("nextToken=$nextToken,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Each of the five steps multiplies the running value by 31 before adding the next field's
        // hash, or 0 for null. With only arns set, its list hash ends up multiplied by 31 to the
        // fourth power.
        var result = arns?.hashCode() ?: 0
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (names?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeImagesRequest

        if (arns != other.arns) return false
        if (maxResults != other.maxResults) return false
        if (names != other.names) return false
        if (nextToken != other.nextToken) return false
        if (type != other.type) return false

        return true
    }

    /**
     * original.copy { maxResults = 10 } keeps arns, names, nextToken and type from original and
     * replaces only maxResults.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeImagesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arns: List<kotlin.String>? = null
        public var maxResults: kotlin.Int? = null
        public var names: List<kotlin.String>? = null
        public var nextToken: kotlin.String? = null
        public var type: VisibilityType? = null

        @PublishedApi
        internal constructor()

        // Referenced from inline code, hence @PublishedApi. It assigns field references directly.
        @PublishedApi
        internal constructor(x: DescribeImagesRequest) : this() {
            this.arns = x.arns
            this.maxResults = x.maxResults
            this.names = x.names
            this.nextToken = x.nextToken
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): DescribeImagesRequest = DescribeImagesRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
