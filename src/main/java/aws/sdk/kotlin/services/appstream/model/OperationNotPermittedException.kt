/*
 * Defines an immutable AppStream client error whose only state is an optional message. It can be
 * created only through its Builder, by the companion invoke or by copy, because the constructor is
 * private.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class OperationNotPermittedException private constructor(builder: Builder) : AppStreamException(builder.message) {
    init {
        // Every new instance is recorded as a Client error type in its metadata.
        this.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): OperationNotPermittedException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("OperationNotPermittedException(")
        append("message=$message")
        append(")")
    }

    /**
     * Hashes the message alone; null yields 0, matching equals.
     */
    override fun hashCode(): Int = message.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The classes must match exactly before the messages are compared; nothing else is
        // checked.
        if (other == null || this::class != other::class) return false

        other as OperationNotPermittedException

        if (message != other.message) return false

        return true
    }

    /**
     * Copies this message into a new Builder before block runs, so copy() with no block returns an
     * equal instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): OperationNotPermittedException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: OperationNotPermittedException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): OperationNotPermittedException = OperationNotPermittedException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
