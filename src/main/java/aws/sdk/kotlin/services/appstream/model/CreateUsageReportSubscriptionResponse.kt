/*
 * Holds the created usage report subscription as an immutable value of an optional bucket name and
 * schedule. It is made through the companion's invoke or copy, both of which fill a Builder whose
 * build calls the private constructor.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The usage report subscription that was created.
 */
public class CreateUsageReportSubscriptionResponse private constructor(builder: Builder) {
    public val s3BucketName: String? = builder.s3BucketName
    public val schedule: UsageReportSchedule? = builder.schedule

    override fun toString(): String = buildString {
        append("CreateUsageReportSubscriptionResponse(")
        append("s3BucketName=$s3BucketName,")
        append("schedule=$schedule")
        append(")")
    }

    override fun hashCode(): Int {
        // With s3BucketName set to a and no schedule, the hash is 31 * 97 + 0 = 3007. Because only
        // the first field is multiplied by 31, swapping which field holds which hash changes the
        // result.
        var result = s3BucketName?.hashCode() ?: 0
        result = 31 * result + (schedule?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateUsageReportSubscriptionResponse

        if (s3BucketName != other.s3BucketName) return false
        if (schedule != other.schedule) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateUsageReportSubscriptionResponse = Builder(this).apply(block).build()

    /**
     * The companion sits after copy here, and its position in the class body does not change how
     * invoke or copy behave.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateUsageReportSubscriptionResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var s3BucketName: String? = null
        public var schedule: UsageReportSchedule? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateUsageReportSubscriptionResponse) : this() {
            this.s3BucketName = x.s3BucketName
            this.schedule = x.schedule
        }

        @PublishedApi
        internal fun build(): CreateUsageReportSubscriptionResponse = CreateUsageReportSubscriptionResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
