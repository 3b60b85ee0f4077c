/*
 * Models an empty result type built only through the companion invoke, which applies a block to a
 * new Builder before building.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateUserResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.appstream.model.CreateUserResponse = aws.sdk.kotlin.services.appstream.model.CreateUserResponse.Builder().apply(block).build()
    }

    /**
     * Prints just the class name and empty parentheses, so every instance gives the same text.
     */
    public override fun toString(): String = buildString {
        append("CreateUserResponse(")
        append(")")
    }

    public override fun hashCode(): Int = this::class.hashCode()

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null or any other class yields false here, so the cast on the next line cannot fail.
        if (other == null || this::class != other::class) return false

        other as CreateUserResponse

        // Two instances of this class are always equal because there is no state to differ.
        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor() {
        }

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.appstream.model.CreateUserResponse) : this() {
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.appstream.model.CreateUserResponse = aws.sdk.kotlin.services.appstream.model.CreateUserResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

}
