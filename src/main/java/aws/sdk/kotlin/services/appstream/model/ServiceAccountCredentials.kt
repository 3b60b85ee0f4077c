/*
 * Holds an account name and password as an immutable value built through a Builder, either from
 * scratch with invoke or from an existing value with copy. toString prints a fixed placeholder for
 * both fields instead of their values. equals and hashCode still compare the real strings.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Credentials of the account used to join computer objects to the directory domain.
 */
public class ServiceAccountCredentials private constructor(builder: Builder) {
    public val accountName: String? = builder.accountName
    public val accountPassword: String? = builder.accountPassword

    /**
     * The placeholders appear even when a field is null, so the output does not show whether
     * either credential was set.
     */
    override fun toString(): String = buildString {
        append("ServiceAccountCredentials(")
        append("accountName=*** Sensitive Data Redacted ***,")
        append("accountPassword=*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): Int {
        var result = accountName?.hashCode() ?: 0
        result = 31 * result + (accountPassword?.hashCode() ?: 0)
        return result
    }

    /**
     * Both fields must match, so credentials with the same name but a different password are not
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ServiceAccountCredentials

        if (accountName != other.accountName) return false
        if (accountPassword != other.accountPassword) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ServiceAccountCredentials = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceAccountCredentials = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var accountName: String? = null
        public var accountPassword: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ServiceAccountCredentials) : this() {
            // Both fields are carried over, so copy { accountPassword = "new" } keeps the existing
            // account name.
            this.accountName = x.accountName
            this.accountPassword = x.accountPassword
        }

        @PublishedApi
        internal fun build(): ServiceAccountCredentials = ServiceAccountCredentials(this)

        internal fun correctErrors(): Builder = this
    }
}
