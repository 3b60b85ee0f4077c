package aws.sdk.kotlin.services.appstream.model

import kotlin.PublishedApi

public class DescribeUsageReportSubscriptionsResponse private constructor(builder: Builder) {
    /**
     * The token to use to retrieve the next page of results. This value is null when there are no more results to return.
     */
    public val nextToken: String? = builder.nextToken

    /**
     * Information about the usage report subscription.
     */
    public val usageReportSubscriptions: List<UsageReportSubscription>? = builder.usageReportSubscriptions

    override fun toString(): String = buildString {
        append("DescribeUsageReportSubscriptionsResponse(")
        append("nextToken=$nextToken,")
        // Prints the whole list, so output grows with the number of subscriptions.
        append("usageReportSubscriptions=$usageReportSubscriptions")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        // List hashes depend on element order. The same subscriptions in a different order usually
        // give a different hash.
        result = 31 * result + (usageReportSubscriptions?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeUsageReportSubscriptionsResponse

        if (nextToken != other.nextToken) return false
        // Lists compare element by element in order. Equal elements in another order make the
        // responses unequal.
        if (usageReportSubscriptions != other.usageReportSubscriptions) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeUsageReportSubscriptionsResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeUsageReportSubscriptionsResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The token to use to retrieve the next page of results. This value is null when there are no more results to return.
         */
        public var nextToken: String? = null

        /**
         * Information about the usage report subscription.
         */
        public var usageReportSubscriptions: List<UsageReportSubscription>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeUsageReportSubscriptionsResponse) : this() {
            this.nextToken = x.nextToken
            // The list reference is shared, not copied. A copy and its source point at the same
            // list.
            this.usageReportSubscriptions = x.usageReportSubscriptions
        }

        @PublishedApi
        internal fun build(): DescribeUsageReportSubscriptionsResponse = DescribeUsageReportSubscriptionsResponse(this)

        @kotlin.jvm.JvmSynthetic
        internal fun correctErrors(): Builder  {
            return this
        }
    }
}
