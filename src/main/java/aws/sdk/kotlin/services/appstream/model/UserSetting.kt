/*
 * Holds an immutable set of three optional values: an action, a maximum length and a permission.
 * Callers build it with the companion invoke block, which fills a fresh Builder and calls build.
 * copy starts a Builder from an existing instance, so only the fields set in its block change.
 * Equality and hashing compare all three fields, and a null field hashes as 0.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * One action and whether users of a stack may perform it.
 */
public class UserSetting private constructor(builder: Builder) {
    public val action: Action? = builder.action
    public val maximumLength: Int? = builder.maximumLength
    public val permission: Permission? = builder.permission

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UserSetting = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UserSetting(")
        append("action=$action,")
        append("maximumLength=$maximumLength,")
        append("permission=$permission")
        append(")")
    }

    /**
     * Combines the field hashes in declaration order with multiplier 31. For example, null action,
     * maximumLength 5 and null permission give 31*(31*0+5)+0 = 155.
     */
    override fun hashCode(): kotlin.Int {
        var result = action?.hashCode() ?: 0
        result = 31 * result + (maximumLength?.hashCode() ?: 0)
        result = 31 * result + (permission?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UserSetting

        if (action != other.action) return false
        if (maximumLength != other.maximumLength) return false
        if (permission != other.permission) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UserSetting = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var action: Action? = null
        public var maximumLength: Int? = null
        public var permission: Permission? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UserSetting) : this() {
            this.action = x.action
            this.maximumLength = x.maximumLength
            this.permission = x.permission
        }

        @PublishedApi
        internal fun build(): UserSetting = UserSetting(this)

        // Makes no adjustment and returns the same builder, so fields left unset stay null after
        // build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
