/*
 * Holds the entitlement returned by a create-entitlement call as an immutable value made through a
 * nested DSL builder. The companion invoke and copy both apply the caller's block to a Builder and
 * then call build. Build passes the builder to the private constructor, which reads its field
 * once, so later changes to that builder do not reach the built object. Equality, hash and text
 * form depend only on the entitlement, and a null entitlement hashes to 0.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

public class CreateEntitlementResponse private constructor(builder: Builder) {
    /**
     * The entitlement.
     */
    public val entitlement: aws.sdk.kotlin.services.appstream.model.Entitlement? = builder.entitlement

    override fun hashCode(): Int {
        var result = entitlement?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes instead of using an is-check means only another
        // CreateEntitlementResponse can be equal, and it keeps equality symmetric.
        if (other == null || this::class != other::class) return false

        other as CreateEntitlementResponse

        if (entitlement != other.entitlement) return false

        return true
    }

    override fun toString(): String = buildString {
        append("CreateEntitlementResponse(")
        append("entitlement=$entitlement")
        append(")")
    }

    /**
     * The builder starts from this object's entitlement, so an empty block gives a separate but
     * equal instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreateEntitlementResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The entitlement.
         */
        public var entitlement: aws.sdk.kotlin.services.appstream.model.Entitlement? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateEntitlementResponse) : this() {
            this.entitlement = x.entitlement
        }

        /**
         * The entitlement.
         */
        public inline fun entitlement(block: aws.sdk.kotlin.services.appstream.model.Entitlement.Builder.() -> Unit) {
            // Replaces any earlier entitlement. The call goes through the published reference
            // because a public inline body cannot reach plain internal declarations.
            this.entitlement = awsSdkKotlinServicesAppstreamModelEntitlementDslBuilderRef.invoke(block)
        }

        @PublishedApi
        internal fun build(): CreateEntitlementResponse = CreateEntitlementResponse(this)

        internal fun correctErrors(): Builder = this
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateEntitlementResponse = Builder().apply(block).build()
    }
}
