/*
 * Describes a result with no fields: a Builder configured through the companion invoke produces
 * it, and equality treats all its instances as one value.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteAppBlockBuilderResponse private constructor(builder: Builder) {
    public companion object {
        /**
         * apply runs the caller's block on the new Builder and returns it, so build is always
         * called after the block finishes.
         */
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.appstream.model.DeleteAppBlockBuilderResponse = aws.sdk.kotlin.services.appstream.model.DeleteAppBlockBuilderResponse.Builder().apply(block).build()
    }

    public override fun toString(): String = buildString {
        append("DeleteAppBlockBuilderResponse(")
        append(")")
    }

    /**
     * The class's own hash is shared by all instances, keeping hashCode consistent with equals.
     */
    public override fun hashCode(): Int = this::class.hashCode()

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteAppBlockBuilderResponse

        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor() {
        }

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.appstream.model.DeleteAppBlockBuilderResponse) : this() {
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.appstream.model.DeleteAppBlockBuilderResponse = aws.sdk.kotlin.services.appstream.model.DeleteAppBlockBuilderResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

}
