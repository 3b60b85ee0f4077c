/*
 * Represents an empty reply: its Builder holds nothing, so building one just yields a fresh
 * instance that equals all others of the class.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AssociateFleetResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.appstream.model.AssociateFleetResponse = aws.sdk.kotlin.services.appstream.model.AssociateFleetResponse.Builder().apply(block).build()
    }

    public override fun toString(): String = buildString {
        // The output is always "AssociateFleetResponse()" because there are no fields to list
        // between the parentheses.
        append("AssociateFleetResponse(")
        append(")")
    }

    public override fun hashCode(): Int = this::class.hashCode()

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class check rejects null and any other type before the cast below.
        if (other == null || this::class != other::class) return false

        other as AssociateFleetResponse

        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor() {
        }

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.appstream.model.AssociateFleetResponse) : this() {
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.appstream.model.AssociateFleetResponse = aws.sdk.kotlin.services.appstream.model.AssociateFleetResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

}
