/*
 * Represents a user record with optional identity, status and timing fields as an immutable value.
 * Values go in through a Builder, via the companion invoke or copy, and build passes the builder
 * to the private constructor. toString masks the first name, last name and user name, but equals
 * and hashCode still use them. Two users that print alike can therefore still be unequal.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * A user in the user pool.
 */
public class User private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val authenticationType: AuthenticationType? = builder.authenticationType
    /**
     * createdTime is an Instant from the runtime library, and is null when not set.
     */
    public val createdTime: aws.smithy.kotlin.runtime.time.Instant? = builder.createdTime
    /**
     * enabled is nullable, so a missing flag stays distinct from false.
     */
    public val enabled: kotlin.Boolean? = builder.enabled
    public val firstName: kotlin.String? = builder.firstName
    public val lastName: kotlin.String? = builder.lastName
    /**
     * status is a plain string, not one of the sealed value types, so any text is accepted.
     */
    public val status: kotlin.String? = builder.status
    public val userName: kotlin.String? = builder.userName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): User = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("User(")
        append("arn=$arn,")
        append("authenticationType=$authenticationType,")
        append("createdTime=$createdTime,")
        append("enabled=$enabled,")
        // The actual value is never read here; the fixed mask is printed even when the field is
        // null.
        append("firstName=*** Sensitive Data Redacted ***,")
        append("lastName=*** Sensitive Data Redacted ***,")
        append("status=$status,")
        append("userName=*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (authenticationType?.hashCode() ?: 0)
        result = 31 * result + (createdTime?.hashCode() ?: 0)
        result = 31 * result + (enabled?.hashCode() ?: 0)
        // Masked fields still feed the hash, just like the other fields.
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (userName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as User

        if (arn != other.arn) return false
        if (authenticationType != other.authenticationType) return false
        if (createdTime != other.createdTime) return false
        if (enabled != other.enabled) return false
        // Names are compared exactly, so a difference in letter case makes two users unequal.
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (status != other.status) return false
        if (userName != other.userName) return false

        return true
    }

    /**
     * copy keeps every field, masked ones included, unless the block sets it.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): User = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var authenticationType: AuthenticationType? = null
        public var createdTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var enabled: kotlin.Boolean? = null
        public var firstName: kotlin.String? = null
        public var lastName: kotlin.String? = null
        public var status: kotlin.String? = null
        public var userName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: User) : this() {
            // Copies all eight fields into the new builder, including the masked names.
            this.arn = x.arn
            this.authenticationType = x.authenticationType
            this.createdTime = x.createdTime
            this.enabled = x.enabled
            this.firstName = x.firstName
            this.lastName = x.lastName
            this.status = x.status
            this.userName = x.userName
        }

        @PublishedApi
        internal fun build(): User = User(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
