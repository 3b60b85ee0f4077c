/*
 * Holds the streaming URL returned by the create call, together with its optional expiry
 * `Instant`, as an immutable value. It is built through `Builder` from the companion `invoke` or
 * `copy`. `equals` and `hashCode` combine `expires` first and then `streamingUrl`.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * A streaming URL and when it expires.
 */
public class CreateAppBlockBuilderStreamingUrlResponse private constructor(builder: Builder) {
    /**
     * Equality on this field is whatever `Instant.equals` defines. Two responses whose expiry
     * instants are equal and whose URLs match are equal.
     */
    public val expires: aws.smithy.kotlin.runtime.time.Instant? = builder.expires
    public val streamingUrl: kotlin.String? = builder.streamingUrl

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateAppBlockBuilderStreamingUrlResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateAppBlockBuilderStreamingUrlResponse(")
        append("expires=$expires,")
        append("streamingUrl=$streamingUrl")
        append(")")
    }

    /**
     * Example: with `expires` null, the result is just 31*0 + `streamingUrl.hashCode()`, which is
     * the URL string's own hash.
     */
    override fun hashCode(): kotlin.Int {
        var result = expires?.hashCode() ?: 0
        result = 31 * result + (streamingUrl?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateAppBlockBuilderStreamingUrlResponse

        if (expires != other.expires) return false
        if (streamingUrl != other.streamingUrl) return false

        return true
    }

    /**
     * For example, `copy { streamingUrl = null }` keeps the same `expires` and clears only the
     * URL. Both fields are copied by reference.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateAppBlockBuilderStreamingUrlResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var expires: aws.smithy.kotlin.runtime.time.Instant? = null
        public var streamingUrl: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateAppBlockBuilderStreamingUrlResponse) : this() {
            this.expires = x.expires
            this.streamingUrl = x.streamingUrl
        }

        @PublishedApi
        internal fun build(): CreateAppBlockBuilderStreamingUrlResponse = CreateAppBlockBuilderStreamingUrlResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
