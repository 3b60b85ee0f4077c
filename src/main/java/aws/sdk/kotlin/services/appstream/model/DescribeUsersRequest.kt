/*
 * Carries an authentication type, a maxResults count and a nextToken for a paged user listing. No
 * field is checked or defaulted here, so a null stays null. Building goes through Builder, either
 * fresh via the companion invoke or seeded from an existing request via copy. build() then hands
 * the builder to the private constructor, which reads each field once. equals and hashCode use all
 * three fields in the same order, so equal requests hash alike.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Lists the users of one authentication type.
 */
public class DescribeUsersRequest private constructor(builder: Builder) {
    public val authenticationType: AuthenticationType? = builder.authenticationType
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeUsersRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeUsersRequest(")
        append("authenticationType=$authenticationType,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = authenticationType?.hashCode() ?: 0
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        // Example with only maxResults = 10, since an Int hashes to itself: 0, then 31 * 0 + 10 =
        // 10, then 31 * 10 + 0 = 310.
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeUsersRequest

        if (authenticationType != other.authenticationType) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeUsersRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var authenticationType: AuthenticationType? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeUsersRequest) : this() {
            this.authenticationType = x.authenticationType
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeUsersRequest = DescribeUsersRequest(this)

        // Returns the same builder with no field changed, so calling it before build() has no
        // effect on the result.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
