/*
 * Holds an optional error code and message as an immutable value, built only through the nested
 * Builder. The companion invoke runs the caller's block on an empty builder and then builds it,
 * while copy first fills a builder from an existing instance. toString, hashCode and equals all
 * use the two fields in the same order.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * An error code and message of an app block.
 */
public class ErrorDetails private constructor(builder: Builder) {
    public val errorCode: kotlin.String? = builder.errorCode
    public val errorMessage: kotlin.String? = builder.errorMessage

    public companion object {
        /**
         * A call such as ErrorDetails { errorCode = "X" } leaves errorMessage null, because every
         * builder field starts as null and nothing checks for unset values.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ErrorDetails = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ErrorDetails(")
        append("errorCode=$errorCode,")
        append("errorMessage=$errorMessage")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With both fields null the hash is 0. With errorCode null and a message whose hash is h,
        // the result is 31 * 0 + h = h.
        var result = errorCode?.hashCode() ?: 0
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ErrorDetails

        if (errorCode != other.errorCode) return false
        if (errorMessage != other.errorMessage) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ErrorDetails = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var errorCode: kotlin.String? = null
        public var errorMessage: kotlin.String? = null

        // @PublishedApi lets the public inline invoke and copy call these internal members.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ErrorDetails) : this() {
            this.errorCode = x.errorCode
            this.errorMessage = x.errorMessage
        }

        @PublishedApi
        internal fun build(): ErrorDetails = ErrorDetails(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
