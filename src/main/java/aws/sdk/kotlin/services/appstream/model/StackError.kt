/*
 * Pairs a stack error code with its message as an immutable value. It is created through the
 * companion invoke or derived with copy via the nested Builder, and equality, hashing and the text
 * form each use both fields.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Describes a stack error.
 */
public class StackError private constructor(builder: Builder) {
    /**
     * The error code for the stack error.
     */
    public val errorCode: StackErrorCode? = builder.errorCode

    /**
     * The error message for the stack error.
     */
    public val errorMessage: kotlin.String? = builder.errorMessage

    public companion object {
        /**
         * Unlike Stack's invoke, this one is not inline; it applies the block to a fresh Builder
         * and leaves any unset field null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StackError = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StackError(")
        append("errorCode=$errorCode,")
        append("errorMessage=$errorMessage")
        append(")")
    }

    /**
     * With both fields null the hash is 0; with only errorMessage "x" set it is 31 * 0 +
     * "x".hashCode(), which is 120.
     */
    override fun hashCode(): Int {
        var result = errorCode?.hashCode() ?: 0
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        return result
    }

    /**
     * Named error codes are singletons and compare by identity, while SdkUnknown codes compare by
     * their wrapped string.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StackError

        if (errorCode != other.errorCode) return false
        if (errorMessage != other.errorMessage) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StackError = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The error code for the stack error.
         */
        public var errorCode: StackErrorCode? = null

        /**
         * The error message for the stack error.
         */
        public var errorMessage: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Copies both fields, so copy can change one field and keep the other.
        @PublishedApi
        internal constructor(x: StackError) : this() {
            this.errorCode = x.errorCode
            this.errorMessage = x.errorMessage
        }

        @PublishedApi
        internal fun build(): StackError = StackError(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
