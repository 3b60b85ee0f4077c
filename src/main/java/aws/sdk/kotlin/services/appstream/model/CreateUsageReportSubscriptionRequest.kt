/*
 * Holds a request with no parameters; callers get one through the companion invoke, which
 * configures a Builder and calls build, and all instances are interchangeable under equals and
 * hashCode.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateUsageReportSubscriptionRequest private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.appstream.model.CreateUsageReportSubscriptionRequest = aws.sdk.kotlin.services.appstream.model.CreateUsageReportSubscriptionRequest.Builder().apply(block).build()
    }

    public override fun toString(): String = buildString {
        append("CreateUsageReportSubscriptionRequest(")
        append(")")
    }

    /**
     * Every instance returns the same hash, which matches equals returning true for any two
     * instances.
     */
    public override fun hashCode(): Int = this::class.hashCode()

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateUsageReportSubscriptionRequest

        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor() {
        }

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.appstream.model.CreateUsageReportSubscriptionRequest) : this() {
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.appstream.model.CreateUsageReportSubscriptionRequest = aws.sdk.kotlin.services.appstream.model.CreateUsageReportSubscriptionRequest(this)

        /**
         * Returns the same builder untouched, as there are no fields whose values could need
         * correcting before build.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }

}
