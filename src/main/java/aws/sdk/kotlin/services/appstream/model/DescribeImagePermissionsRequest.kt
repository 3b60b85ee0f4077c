/*
 * Bundles four optional inputs: a page size, a name, a nextToken and a list of account id strings.
 * The constructor is private, so a request comes from Builder.build, reached through the companion
 * invoke or through copy. Every field is read once from the builder at construction. Every field
 * is part of equals, hashCode and toString, which visit them in the same fixed order.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The request of DescribeImagePermissions. */
public class DescribeImagePermissionsRequest private constructor(builder: Builder) {
    public val maxResults: kotlin.Int? = builder.maxResults
    public val name: kotlin.String? = builder.name
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * Null and an empty list are distinct here: they differ under equals and hash to 0 and 1
     * respectively.
     */
    public val sharedAwsAccountIds: List<kotlin.String>? = builder.sharedAwsAccountIds

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeImagePermissionsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeImagePermissionsRequest(")
        append("maxResults=$maxResults,")
        append("name=$name,")
        append("nextToken=$nextToken,")
        append("sharedAwsAccountIds=$sharedAwsAccountIds")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Field order matters. Swapping two non-null fields, such as name "a" and nextToken "b",
        // gives a different hash even though the values are the same.
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (sharedAwsAccountIds?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeImagePermissionsRequest

        // Returns false at the first differing field, so later fields are not compared.
        if (maxResults != other.maxResults) return false
        if (name != other.name) return false
        if (nextToken != other.nextToken) return false
        if (sharedAwsAccountIds != other.sharedAwsAccountIds) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeImagePermissionsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: kotlin.Int? = null
        public var name: kotlin.String? = null
        public var nextToken: kotlin.String? = null
        public var sharedAwsAccountIds: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeImagePermissionsRequest) : this() {
            // Copies every field reference, so copy { name = "x" } keeps the other three values of
            // the source.
            this.maxResults = x.maxResults
            this.name = x.name
            this.nextToken = x.nextToken
            this.sharedAwsAccountIds = x.sharedAwsAccountIds
        }

        @PublishedApi
        internal fun build(): DescribeImagePermissionsRequest = DescribeImagePermissionsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
