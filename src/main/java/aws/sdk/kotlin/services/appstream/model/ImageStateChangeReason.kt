/*
 * An immutable record of why an image last changed state: an optional code and an optional
 * message. Instances are created through the companion invoke or copy, which run a DSL block on a
 * Builder and then build. equals, hashCode and toString cover both fields.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Why an image last changed state. */
public class ImageStateChangeReason private constructor(builder: Builder) {
    public val code: ImageStateChangeReasonCode? = builder.code
    public val message: kotlin.String? = builder.message

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ImageStateChangeReason = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ImageStateChangeReason(")
        append("code=$code,")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = code?.hashCode() ?: 0
        // This uses the same 31-based mix, with null counting as 0. Code null and message "x" give
        // 120, and both null give 0.
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ImageStateChangeReason

        // Both fields must match; a null on one side equals only a null on the other.
        if (code != other.code) return false
        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ImageStateChangeReason = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var code: ImageStateChangeReasonCode? = null
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ImageStateChangeReason) : this() {
            // Copying both fields lets copy change just one of them while keeping the other.
            this.code = x.code
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ImageStateChangeReason = ImageStateChangeReason(this)

        internal fun correctErrors(): Builder = this
    }
}
