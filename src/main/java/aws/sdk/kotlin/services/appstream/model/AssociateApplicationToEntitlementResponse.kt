/*
 * Models a result that carries no data: the companion's invoke runs a configuration block on an
 * empty Builder and builds it, and every instance compares equal to every other.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AssociateApplicationToEntitlementResponse private constructor(builder: Builder) {
    public companion object {
        /**
         * The block can set nothing because Builder declares no properties; build then wraps the
         * builder in a new instance.
         */
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.appstream.model.AssociateApplicationToEntitlementResponse = aws.sdk.kotlin.services.appstream.model.AssociateApplicationToEntitlementResponse.Builder().apply(block).build()
    }

    public override fun toString(): String = buildString {
        append("AssociateApplicationToEntitlementResponse(")
        append(")")
    }

    /**
     * Hashing the class rather than fields keeps the hashes of equal instances identical, since
     * equals treats any two instances alike.
     */
    public override fun hashCode(): Int = this::class.hashCode()

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AssociateApplicationToEntitlementResponse

        // With no properties to compare, passing the class check is enough for equality.
        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor() {
        }

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.appstream.model.AssociateApplicationToEntitlementResponse) : this() {
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.appstream.model.AssociateApplicationToEntitlementResponse = aws.sdk.kotlin.services.appstream.model.AssociateApplicationToEntitlementResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

}
