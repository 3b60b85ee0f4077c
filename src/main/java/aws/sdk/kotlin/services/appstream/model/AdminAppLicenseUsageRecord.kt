/*
 * Holds seven optional fields, five strings and two Instants, in an object that cannot change
 * after it is built. The companion invoke and copy both run a lambda on a Builder and then call
 * build, which passes the builder to the private constructor, where each field is read once. copy
 * starts its Builder from the existing object's values, so only the fields set in the lambda
 * change. Equality and hashing use all seven fields in declaration order, and toString prints
 * every field, nulls included.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * One user's license usage for an application in a billing period.
 */
public class AdminAppLicenseUsageRecord private constructor(builder: Builder) {
    public val billingPeriod: String? = builder.billingPeriod
    public val licenseType: String? = builder.licenseType
    public val ownerAwsAccountId: String? = builder.ownerAwsAccountId
    /**
     * Unlike the other fields these are Instants, so equality and hashing depend on the Instant
     * type's own equals and hashCode.
     */
    public val subscriptionFirstUsedDate: aws.smithy.kotlin.runtime.time.Instant? = builder.subscriptionFirstUsedDate
    public val subscriptionLastUsedDate: aws.smithy.kotlin.runtime.time.Instant? = builder.subscriptionLastUsedDate
    public val userArn: String? = builder.userArn
    public val userId: String? = builder.userId

    override fun toString(): String = buildString {
        append("AdminAppLicenseUsageRecord(")
        append("billingPeriod=$billingPeriod,")
        append("licenseType=$licenseType,")
        append("ownerAwsAccountId=$ownerAwsAccountId,")
        append("subscriptionFirstUsedDate=$subscriptionFirstUsedDate,")
        append("subscriptionLastUsedDate=$subscriptionLastUsedDate,")
        append("userArn=$userArn,")
        append("userId=$userId")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the fields in order with a factor of 31, counting null as 0. If only userId is
        // set, to "a", the result is 97, because every earlier step gives 0; if only billingPeriod
        // is "a", the result is 97 × 31⁶.
        var result = billingPeriod?.hashCode() ?: 0
        result = 31 * result + (licenseType?.hashCode() ?: 0)
        result = 31 * result + (ownerAwsAccountId?.hashCode() ?: 0)
        result = 31 * result + (subscriptionFirstUsedDate?.hashCode() ?: 0)
        result = 31 * result + (subscriptionLastUsedDate?.hashCode() ?: 0)
        result = 31 * result + (userArn?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison; since the class is final, this only rejects objects of other
        // types.
        if (other == null || this::class != other::class) return false

        other as AdminAppLicenseUsageRecord

        if (billingPeriod != other.billingPeriod) return false
        if (licenseType != other.licenseType) return false
        if (ownerAwsAccountId != other.ownerAwsAccountId) return false
        if (subscriptionFirstUsedDate != other.subscriptionFirstUsedDate) return false
        if (subscriptionLastUsedDate != other.subscriptionLastUsedDate) return false
        if (userArn != other.userArn) return false
        if (userId != other.userId) return false

        return true
    }

    /**
     * With the default empty block this returns an equal but separate object; for example, copy {
     * userId = null } keeps the other six fields and clears only userId.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AdminAppLicenseUsageRecord = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AdminAppLicenseUsageRecord = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var billingPeriod: String? = null
        public var licenseType: String? = null
        public var ownerAwsAccountId: String? = null
        public var subscriptionFirstUsedDate: aws.smithy.kotlin.runtime.time.Instant? = null
        public var subscriptionLastUsedDate: aws.smithy.kotlin.runtime.time.Instant? = null
        public var userArn: String? = null
        public var userId: String? = null

        /**
         * Internal but marked PublishedApi, so the public inline invoke and copy can call it from
         * outside this module.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AdminAppLicenseUsageRecord) : this() {
            this.billingPeriod = x.billingPeriod
            this.licenseType = x.licenseType
            this.ownerAwsAccountId = x.ownerAwsAccountId
            this.subscriptionFirstUsedDate = x.subscriptionFirstUsedDate
            this.subscriptionLastUsedDate = x.subscriptionLastUsedDate
            this.userArn = x.userArn
            this.userId = x.userId
        }

        @PublishedApi
        internal fun build(): AdminAppLicenseUsageRecord = AdminAppLicenseUsageRecord(this)

        /**
         * Returns the builder unchanged; no field is defaulted or corrected before build.
         */
        internal fun correctErrors(): Builder = this
    }
}
