/*
 * Holds one optional host-to-client URL redirection setting as an immutable value. Instances are
 * made only through a Builder, either from the companion `invoke` or from `copy`. `equals`,
 * `hashCode` and `toString` all depend on that single field.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The URL redirection settings of a stack.
 */
public class ContentRedirection private constructor(builder: Builder) {
    public val hostToClient: UrlRedirectionConfig? = builder.hostToClient

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ContentRedirection = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ContentRedirection(")
        append("hostToClient=$hostToClient")
        append(")")
    }

    /**
     * A null `hostToClient` maps to 0, so an instance with nothing set hashes to 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = hostToClient?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ContentRedirection

        if (hostToClient != other.hostToClient) return false

        return true
    }

    /**
     * The new Builder is seeded from this instance before the block runs, so any field the block
     * leaves alone keeps its current value.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ContentRedirection = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var hostToClient: UrlRedirectionConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ContentRedirection) : this() {
            this.hostToClient = x.hostToClient
        }

        @PublishedApi
        internal fun build(): ContentRedirection = ContentRedirection(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
