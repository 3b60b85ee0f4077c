/*
 * Pairs an optional certificate authority ARN with an optional CertificateBasedAuthStatus in an
 * immutable object built through Builder. invoke and copy both route through Builder.build, and
 * equality and hashing take both fields, with the status compared by its own equals.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Certificate-based authentication settings of a directory config.
 */
public class CertificateBasedAuthProperties private constructor(builder: Builder) {
    public val certificateAuthorityArn: String? = builder.certificateAuthorityArn
    /**
     * May hold CertificateBasedAuthStatus.SdkUnknown for unrecognized text, which still compares
     * by its string.
     */
    public val status: CertificateBasedAuthStatus? = builder.status

    override fun toString(): String = buildString {
        append("CertificateBasedAuthProperties(")
        append("certificateAuthorityArn=$certificateAuthorityArn,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        var result = certificateAuthorityArn?.hashCode() ?: 0
        // Known statuses are singletons and hash by identity, while SdkUnknown hashes by its
        // string, so equal unknown texts give equal hashes.
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CertificateBasedAuthProperties

        if (certificateAuthorityArn != other.certificateAuthorityArn) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Starts from this instance's ARN and status, so the block overrides only what it sets.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CertificateBasedAuthProperties = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CertificateBasedAuthProperties = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var certificateAuthorityArn: String? = null
        public var status: CertificateBasedAuthStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CertificateBasedAuthProperties) : this() {
            this.certificateAuthorityArn = x.certificateAuthorityArn
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): CertificateBasedAuthProperties = CertificateBasedAuthProperties(this)

        /**
         * A no-op that returns this.
         */
        internal fun correctErrors(): Builder = this
    }
}
