/*
 * Represents an empty response whose Builder carries no values; the companion invoke configures
 * and builds it, and equality and hashing rest only on the class.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteEntitlementResponse private constructor(builder: Builder) {
    public companion object {
        /**
         * The block can set nothing because Builder declares no properties, so the result is the
         * same empty value whatever the block does.
         */
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.appstream.model.DeleteEntitlementResponse = aws.sdk.kotlin.services.appstream.model.DeleteEntitlementResponse.Builder().apply(block).build()
    }

    public override fun toString(): String = buildString {
        append("DeleteEntitlementResponse(")
        append(")")
    }

    public override fun hashCode(): Int = this::class.hashCode()

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Returns false for null or a different class; the exact class must match, not just be
        // assignable.
        if (other == null || this::class != other::class) return false

        other as DeleteEntitlementResponse

        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor() {
        }

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.appstream.model.DeleteEntitlementResponse) : this() {
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.appstream.model.DeleteEntitlementResponse = aws.sdk.kotlin.services.appstream.model.DeleteEntitlementResponse(this)

        /**
         * Returns this builder unchanged, allowing chained use before build.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }

}
