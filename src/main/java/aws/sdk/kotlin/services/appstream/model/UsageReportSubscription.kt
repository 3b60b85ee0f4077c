/*
 * Describes a usage report subscription as an immutable value: its optional last report time,
 * bucket name, schedule and report generation errors. A Builder, reached through the companion
 * invoke or copy, collects the values, and build passes them to the private constructor. Every
 * field may be null, and build checks nothing.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * A usage report subscription of the account.
 */
public class UsageReportSubscription private constructor(builder: Builder) {
    /**
     * An Instant from the runtime library; equality and hashing defer to that type.
     */
    public val lastGeneratedReportDate: aws.smithy.kotlin.runtime.time.Instant? = builder.lastGeneratedReportDate
    public val s3BucketName: String? = builder.s3BucketName
    /**
     * Holds a UsageReportSchedule, which is either Daily or an SdkUnknown wrapping another string.
     */
    public val schedule: UsageReportSchedule? = builder.schedule
    public val subscriptionErrors: List<LastReportGenerationExecutionError>? = builder.subscriptionErrors

    override fun toString(): String = buildString {
        append("UsageReportSubscription(")
        append("lastGeneratedReportDate=$lastGeneratedReportDate,")
        append("s3BucketName=$s3BucketName,")
        append("schedule=$schedule,")
        append("subscriptionErrors=$subscriptionErrors")
        append(")")
    }

    override fun hashCode(): Int {
        // Uses the same multiply-by-31 fold as the other models. For example, with only
        // s3BucketName set to a string whose hash is 5, the result is 5*31*31 = 4805, because
        // schedule and subscriptionErrors each add a step.
        var result = lastGeneratedReportDate?.hashCode() ?: 0
        result = 31 * result + (s3BucketName?.hashCode() ?: 0)
        result = 31 * result + (schedule?.hashCode() ?: 0)
        result = 31 * result + (subscriptionErrors?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UsageReportSubscription

        if (lastGeneratedReportDate != other.lastGeneratedReportDate) return false
        if (s3BucketName != other.s3BucketName) return false
        if (schedule != other.schedule) return false
        // The errors list is compared by contents, relying on the equals of
        // LastReportGenerationExecutionError.
        if (subscriptionErrors != other.subscriptionErrors) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UsageReportSubscription = Builder(this).apply(block).build()

    public companion object {
        // Gives the DSL form UsageReportSubscription { schedule = UsageReportSchedule.Daily }.
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UsageReportSubscription = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var lastGeneratedReportDate: aws.smithy.kotlin.runtime.time.Instant? = null
        public var s3BucketName: String? = null
        public var schedule: UsageReportSchedule? = null
        public var subscriptionErrors: List<LastReportGenerationExecutionError>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UsageReportSubscription) : this() {
            this.lastGeneratedReportDate = x.lastGeneratedReportDate
            this.s3BucketName = x.s3BucketName
            this.schedule = x.schedule
            this.subscriptionErrors = x.subscriptionErrors
        }

        @PublishedApi
        internal fun build(): UsageReportSubscription = UsageReportSubscription(this)

        internal fun correctErrors(): Builder = this
    }
}
