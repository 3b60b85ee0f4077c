/*
 * Represents an empty reply object: construction goes through the companion invoke and Builder,
 * and because there is no state, any two instances are equal and hash alike.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteAppBlockResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.appstream.model.DeleteAppBlockResponse = aws.sdk.kotlin.services.appstream.model.DeleteAppBlockResponse.Builder().apply(block).build()
    }

    public override fun toString(): String = buildString {
        append("DeleteAppBlockResponse(")
        // Closes the parentheses right after the name, so the output is
        // "DeleteAppBlockResponse()".
        append(")")
    }

    public override fun hashCode(): Int = this::class.hashCode()

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Identity short-circuits first; otherwise only another instance of exactly this class
        // passes.
        if (other == null || this::class != other::class) return false

        other as DeleteAppBlockResponse

        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor() {
        }

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.appstream.model.DeleteAppBlockResponse) : this() {
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.appstream.model.DeleteAppBlockResponse = aws.sdk.kotlin.services.appstream.model.DeleteAppBlockResponse(this)

        /**
         * Does nothing: with no fields there is nothing to repair, and the builder is returned for
         * chaining.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }

}
