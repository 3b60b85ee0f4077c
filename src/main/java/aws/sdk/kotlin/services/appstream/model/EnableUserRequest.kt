/*
 * Holds the two optional inputs for enabling a user, and it can only be created through the nested
 * Builder by the companion invoke or by copy. Each field is read from the Builder once, at
 * construction. Reassigning a Builder property afterwards therefore leaves an already built
 * request unchanged.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EnableUserRequest private constructor(builder: Builder) {
    /**
     * The authentication type for the user.
     */
    public val authenticationType: AuthenticationType? = builder.authenticationType
    /**
     * The name of the user.
     */
    public val userName: String? = builder.userName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): EnableUserRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EnableUserRequest(")
        append("authenticationType=$authenticationType,")
        // The user name is never printed and is masked here. However, equals and hashCode still
        // use its real value.
        append("userName=*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): Int {
        // In Kotlin, hashCode on a null value returns 0, so a request with both fields null hashes
        // to 0. Otherwise each field is folded in using the multiplier 31.
        var result = authenticationType.hashCode()
        result = 31 * result + (userName.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EnableUserRequest

        // Both fields must match, including null against null, for two requests to be equal.
        if (authenticationType != other.authenticationType) return false
        if (userName != other.userName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): EnableUserRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var authenticationType: aws.sdk.kotlin.services.appstream.model.AuthenticationType? = null
        public var userName: kotlin.String? = null
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EnableUserRequest) : this() {
            this.authenticationType = x.authenticationType
            this.userName = x.userName
        }

        @PublishedApi
        internal fun build(): EnableUserRequest = EnableUserRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
