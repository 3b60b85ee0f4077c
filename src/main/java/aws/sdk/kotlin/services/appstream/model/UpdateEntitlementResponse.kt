/*
 * Holds an optional Entitlement as an immutable response value that can only be created through
 * its nested Builder. The companion invoke and copy each fill a Builder with a DSL block, and
 * build hands that Builder to the private constructor, which reads its entitlement once. equals,
 * hashCode and toString all depend on that single field, so two responses with equal entitlements
 * compare equal.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

public class UpdateEntitlementResponse private constructor(builder: Builder) {
    /**
     * The entitlement.
     */
    public val entitlement: aws.sdk.kotlin.services.appstream.model.Entitlement? = builder.entitlement

    public companion object {
        /**
         * Starts from an empty Builder, so the entitlement stays null unless the block sets it.
         */
        public operator fun invoke(block: Builder.() -> Unit): UpdateEntitlementResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateEntitlementResponse(")
        append("entitlement=$entitlement)")
    }

    override fun hashCode(): Int {
        // A null entitlement hashes to 0.
        var result = entitlement?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateEntitlementResponse

        if (entitlement != other.entitlement) return false

        return true
    }

    /**
     * Seeds the Builder with this response's entitlement, so an empty block yields an equal
     * response and this instance is never modified.
     */
    public fun copy(block: Builder.() -> Unit = {}): UpdateEntitlementResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The entitlement.
         */
        public var entitlement: aws.sdk.kotlin.services.appstream.model.Entitlement? = null

        /**
         * The entitlement.
         */
        public inline fun entitlement(block: aws.sdk.kotlin.services.appstream.model.Entitlement.Builder.() -> Unit) {
            // Runs the block through awsSdkKotlinServicesAppstreamModelEntitlementDslBuilderRef's
            // invoke and replaces any entitlement set before.
            this.entitlement = awsSdkKotlinServicesAppstreamModelEntitlementDslBuilderRef.invoke(block)
        }

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateEntitlementResponse) : this() {
            this.entitlement = x.entitlement
        }

        @PublishedApi
        internal fun build(): UpdateEntitlementResponse = UpdateEntitlementResponse(this)

        // Returns the builder unchanged and adjusts no field.
        internal fun correctErrors(): Builder = this
    }
}
