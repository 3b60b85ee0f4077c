/*
 * Describes one user's link to a stack as four optional values: authentication type, e-mail
 * notification flag, stack name and user name. Instances come only from its Builder, either
 * through the companion invoke block or through copy. copy seeds a builder from this instance
 * before applying changes. toString hides the user name, while equals and hashCode still include
 * it.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * A user linked to a stack.
 */
public class UserStackAssociation private constructor(builder: Builder) {
    public val authenticationType: AuthenticationType? = builder.authenticationType
    public val sendEmailNotification: kotlin.Boolean? = builder.sendEmailNotification
    public val stackName: kotlin.String? = builder.stackName
    public val userName: kotlin.String? = builder.userName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UserStackAssociation = Builder().apply(block).build()
    }

    /**
     * userName is written as a fixed redaction marker whatever its value, even null, so the string
     * form never includes it. The other three fields print as they are.
     */
    override fun toString(): kotlin.String = buildString {
        append("UserStackAssociation(")
        append("authenticationType=$authenticationType,")
        append("sendEmailNotification=$sendEmailNotification,")
        append("stackName=$stackName,")
        append("userName=*** Sensitive Data Redacted ***")
        append(")")
    }

    /**
     * Folds the four field hashes in declaration order with multiplier 31, so two instances that
     * are equal under equals hash alike.
     */
    override fun hashCode(): kotlin.Int {
        var result = authenticationType?.hashCode() ?: 0
        result = 31 * result + (sendEmailNotification?.hashCode() ?: 0)
        result = 31 * result + (stackName?.hashCode() ?: 0)
        result = 31 * result + (userName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UserStackAssociation

        if (authenticationType != other.authenticationType) return false
        if (sendEmailNotification != other.sendEmailNotification) return false
        if (stackName != other.stackName) return false
        if (userName != other.userName) return false

        return true
    }

    /**
     * The default empty block gives a field-for-field duplicate. Each assignment inside the block
     * overrides only that field.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UserStackAssociation = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var authenticationType: AuthenticationType? = null
        public var sendEmailNotification: kotlin.Boolean? = null
        public var stackName: kotlin.String? = null
        public var userName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UserStackAssociation) : this() {
            this.authenticationType = x.authenticationType
            this.sendEmailNotification = x.sendEmailNotification
            this.stackName = x.stackName
            this.userName = x.userName
        }

        @PublishedApi
        internal fun build(): UserStackAssociation = UserStackAssociation(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
