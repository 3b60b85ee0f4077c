/*
 * Holds URL redirection settings as an immutable value: an optional on/off flag and optional lists
 * of allowed and denied URLs. It is built through Builder via the companion invoke or copy.
 * Nothing here checks the two lists against each other or against the flag.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Whether URL redirection is on, and the URLs allowed and denied.
 */
public class UrlRedirectionConfig private constructor(builder: Builder) {
    public val allowedUrls: List<String>? = builder.allowedUrls
    public val deniedUrls: List<String>? = builder.deniedUrls
    /**
     * Nullable, so an unset flag stays distinct from false.
     */
    public val enabled: Boolean? = builder.enabled

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UrlRedirectionConfig = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UrlRedirectionConfig(")
        append("allowedUrls=$allowedUrls,")
        append("deniedUrls=$deniedUrls,")
        append("enabled=$enabled")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Example: with both lists null and enabled = true, the steps give 0, then 31*0+0 = 0,
        // then 31*0+1231 = 1231, which is the JVM hash of true.
        var result = allowedUrls?.hashCode() ?: 0
        result = 31 * result + (deniedUrls?.hashCode() ?: 0)
        result = 31 * result + (enabled?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UrlRedirectionConfig

        // List equality is by contents and order, so the same URLs in a different order make the
        // objects unequal.
        if (allowedUrls != other.allowedUrls) return false
        if (deniedUrls != other.deniedUrls) return false
        if (enabled != other.enabled) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UrlRedirectionConfig = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var allowedUrls: List<String>? = null
        public var deniedUrls: List<String>? = null
        public var enabled: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UrlRedirectionConfig) : this() {
            this.allowedUrls = x.allowedUrls
            this.deniedUrls = x.deniedUrls
            this.enabled = x.enabled
        }

        @PublishedApi
        internal fun build(): UrlRedirectionConfig = UrlRedirectionConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
