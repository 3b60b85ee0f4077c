package aws.sdk.kotlin.services.appstream.model

import kotlin.PublishedApi

public class DescribeUsageReportSubscriptionsRequest private constructor(builder: Builder) {
    /**
     * The maximum size of each page of results.
     */
    public val maxResults: Int? = builder.maxResults

    /**
     * The UsageReportSubscription.NextToken value from a previous call to this operation. Pass null if this is the first call.
     */
    public val nextToken: String? = builder.nextToken

    override fun toString(): String = buildString {
        append("DescribeUsageReportSubscriptionsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // An Int hashes to its own value. Null also counts as 0, so null and 0 hash alike, though
        // equals still tells them apart.
        var result = maxResults ?: 0
        // Standard 31 multiplier. For example, maxResults=2 with a null nextToken gives 31*2+0 =
        // 62.
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so only another instance of this class can be equal.
        if (other == null || this::class != other::class) return false

        other as DescribeUsageReportSubscriptionsRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Values not touched in the block carry over, including nextToken. Clear it to start again
     * from the first page.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeUsageReportSubscriptionsRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeUsageReportSubscriptionsRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The maximum size of each page of results.
         */
        public var maxResults: Int? = null

        /**
         * The UsageReportSubscription.NextToken value from a previous call to this operation. Pass null if this is the first call.
         */
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeUsageReportSubscriptionsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeUsageReportSubscriptionsRequest = DescribeUsageReportSubscriptionsRequest(this)

        /**
         * No field needs a default filled in, so the builder is returned as is.
         */
        @kotlin.jvm.JvmSynthetic
        internal fun correctErrors(): Builder  {
            return this
        }
    }
}
