/*
 * Holds the input for creating a user as an immutable value of five optional fields: an
 * authentication type, a message action and three name strings. Instances come from the
 * companion's invoke or from copy, which fill a Builder and call build. The name strings are
 * hidden in toString, while equals and hashCode still use them.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Creates a user in the user pool.
 */
public class CreateUserRequest private constructor(builder: Builder) {
    public val authenticationType: AuthenticationType? = builder.authenticationType
    public val firstName: kotlin.String? = builder.firstName
    public val lastName: kotlin.String? = builder.lastName
    public val messageAction: MessageAction? = builder.messageAction
    public val userName: kotlin.String? = builder.userName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateUserRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateUserRequest(")
        append("authenticationType=$authenticationType,")
        // The first name, last name and user name are replaced with fixed text, so printing the
        // request does not show them. The other two fields print as normal.
        append("firstName=*** Sensitive Data Redacted ***,")
        append("lastName=*** Sensitive Data Redacted ***,")
        append("messageAction=$messageAction,")
        append("userName=*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = authenticationType?.hashCode() ?: 0
        // The redacted fields still feed the hash with the 31 multiplier in declared order, so two
        // requests that print the same can hash differently.
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (messageAction?.hashCode() ?: 0)
        result = 31 * result + (userName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateUserRequest

        if (authenticationType != other.authenticationType) return false
        // Equality compares the actual name values, not the redacted text, so identical printed
        // forms do not imply equal requests.
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (messageAction != other.messageAction) return false
        if (userName != other.userName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateUserRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var authenticationType: AuthenticationType? = null
        // A name assigned here is stored as given; only toString masks it.
        public var firstName: kotlin.String? = null
        public var lastName: kotlin.String? = null
        public var messageAction: MessageAction? = null
        public var userName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateUserRequest) : this() {
            this.authenticationType = x.authenticationType
            this.firstName = x.firstName
            this.lastName = x.lastName
            this.messageAction = x.messageAction
            this.userName = x.userName
        }

        @PublishedApi
        internal fun build(): CreateUserRequest = CreateUserRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
