/*
 * Holds an optional Fleet as an immutable response value that can only be created through its
 * nested Builder. The companion invoke and copy each run a DSL block on a Builder, and build
 * passes that Builder to the private constructor, which reads its fleet once. equals, hashCode and
 * toString compare, hash and print only that field.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

public class UpdateFleetResponse private constructor(builder: Builder) {
    /**
     * Information about the fleet.
     */
    public val fleet: aws.sdk.kotlin.services.appstream.model.Fleet? = builder.fleet

    public companion object {
        /**
         * Starts from an empty Builder, so the fleet stays null unless the block assigns it.
         */
        public operator fun invoke(block: Builder.() -> Unit): UpdateFleetResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateFleetResponse(")
        append("fleet=$fleet)")
    }

    override fun hashCode(): Int {
        // A null fleet hashes to 0.
        var result = fleet?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateFleetResponse

        if (fleet != other.fleet) return false

        return true
    }

    /**
     * Seeds the Builder with this response's fleet, so the block only has to set what should
     * differ.
     */
    public fun copy(block: Builder.() -> Unit = {}): UpdateFleetResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Information about the fleet.
         */
        public var fleet: aws.sdk.kotlin.services.appstream.model.Fleet? = null

        /**
         * Information about the fleet.
         */
        public inline fun fleet(block: aws.sdk.kotlin.services.appstream.model.Fleet.Builder.() -> Unit) {
            // Builds a Fleet from the block through the Fleet companion's invoke and overwrites
            // any earlier value.
            this.fleet = awsSdkKotlinServicesAppstreamModelFleetDslBuilderRef.invoke(block)
        }

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateFleetResponse) : this() {
            this.fleet = x.fleet
        }

        @PublishedApi
        internal fun build(): UpdateFleetResponse = UpdateFleetResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
