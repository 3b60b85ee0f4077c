/*
 * Holds a fleet error's typed code and its message as an immutable value built through a Builder,
 * with the companion invoke and copy as the entry points. errorCode is either one of the named
 * FleetErrorCode objects or an SdkUnknown carrying a raw string. Both fields feed toString,
 * hashCode and equals in the same order.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * An error that a fleet reports.
 */
public class FleetError private constructor(builder: Builder) {
    /**
     * null means no code was set, which is distinct from SdkUnknown, the form an unrecognised code
     * string takes.
     */
    public val errorCode: aws.sdk.kotlin.services.appstream.model.FleetErrorCode? = builder.errorCode
    public val errorMessage: kotlin.String? = builder.errorMessage

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.appstream.model.FleetError = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("FleetError(")
        append("errorCode=$errorCode,")
        append("errorMessage=$errorMessage")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Named codes are singletons without a hashCode override, so they contribute an
        // identity-based hash, while SdkUnknown hashes by its string. With errorCode null and
        // message hash h, the result is h.
        var result = errorCode?.hashCode() ?: 0
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.appstream.model.FleetError

        // Named codes are singletons, so this differs only for different objects or for SdkUnknown
        // values holding different strings.
        if (errorCode != other.errorCode) return false
        if (errorMessage != other.errorMessage) return false

        return true
    }

    /**
     * Returns a new error and leaves this one unchanged. For example, err.copy { errorMessage =
     * null } keeps errorCode.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.appstream.model.FleetError = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var errorCode: aws.sdk.kotlin.services.appstream.model.FleetErrorCode? = null
        public var errorMessage: kotlin.String? = null

        @PublishedApi
        internal constructor()
        // Seeds the builder for copy, sharing the code object and message string with the source.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.appstream.model.FleetError) : this() {
            this.errorCode = x.errorCode
            this.errorMessage = x.errorMessage
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.appstream.model.FleetError = aws.sdk.kotlin.services.appstream.model.FleetError(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
