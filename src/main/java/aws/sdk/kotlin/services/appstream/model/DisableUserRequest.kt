/*
 * Names one user by userName and authenticationType for a disable call. Instances are built only
 * through Builder, via the companion invoke or copy. equals and hashCode compare both fields,
 * while toString hides the user name.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Disables a user.
 */
public class DisableUserRequest private constructor(builder: Builder) {
    public val authenticationType: AuthenticationType? = builder.authenticationType
    public val userName: kotlin.String? = builder.userName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DisableUserRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DisableUserRequest(")
        append("authenticationType=$authenticationType,")
        // This fixed text replaces the name in any printed or logged form, whatever the value,
        // null included.
        append("userName=*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = authenticationType?.hashCode() ?: 0
        // hashCode and equals still use the real userName, so two requests that print the same can
        // be unequal.
        result = 31 * result + (userName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DisableUserRequest

        if (authenticationType != other.authenticationType) return false
        if (userName != other.userName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DisableUserRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var authenticationType: AuthenticationType? = null
        public var userName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DisableUserRequest) : this() {
            this.authenticationType = x.authenticationType
            // copy keeps the user name, so a copied request targets the same user unless the block
            // changes it.
            this.userName = x.userName
        }

        @PublishedApi
        internal fun build(): DisableUserRequest = DisableUserRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
