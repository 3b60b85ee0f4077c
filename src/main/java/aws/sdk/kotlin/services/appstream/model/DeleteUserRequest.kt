/*
 * Models a user-deletion request that holds an authentication type and a user name, both optional.
 * Values are set on a mutable Builder through the companion invoke or through copy. build passes
 * the builder to the private constructor, which reads both fields once. equals and hashCode use
 * both fields, while toString prints the authentication type but masks the user name.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Deletes a user.
 */
public class DeleteUserRequest private constructor(builder: Builder) {
    /**
     * The authentication type for the user who is to be deleted.
     */
    public val authenticationType: aws.sdk.kotlin.services.appstream.model.AuthenticationType? = builder.authenticationType

    /**
     * The name of the user who is to be deleted.
     */
    public val userName: kotlin.String? = builder.userName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.appstream.model.DeleteUserRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteUserRequest(")
        append("authenticationType=$authenticationType,")
        // The user name is replaced with a fixed marker whatever its value, including null, so
        // printing a request never shows it.
        append("userName=*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = authenticationType?.hashCode() ?: 0
        // Folds both fields together with a multiplier of 31 and treats null as 0; with both
        // fields null the hash is 31 * 0 + 0 = 0.
        result = 31 * result + (userName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.appstream.model.DeleteUserRequest

        if (authenticationType != other.authenticationType) return false
        if (userName != other.userName) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.appstream.model.DeleteUserRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The authentication type for the user who is to be deleted.
         */
        public var authenticationType: aws.sdk.kotlin.services.appstream.model.AuthenticationType? = null

        /**
         * The name of the user who is to be deleted.
         */
        public var userName: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.appstream.model.DeleteUserRequest) : this() {
            this.authenticationType = x.authenticationType
            // Both fields are carried over, so copy starts from the current values and the block
            // only overrides what it sets.
            this.userName = x.userName
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.appstream.model.DeleteUserRequest = aws.sdk.kotlin.services.appstream.model.DeleteUserRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
