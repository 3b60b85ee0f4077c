/*
 * Holds one optional volume size in an immutable object built through a DSL builder. The invoke
 * operator or copy runs a block on a Builder, then build passes the builder to the private
 * constructor, which reads its field once. copy starts the builder from an existing instance, so a
 * field not set in the block keeps its old value.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

public class VolumeConfig private constructor(builder: Builder) {

    /**
     * Volume size (in GB).
     */
    public val volumeSizeInGb: kotlin.Int? = builder.volumeSizeInGb

    override fun toString(): String = buildString {
        append("VolumeConfig(")
        append("volumeSizeInGb=$volumeSizeInGb")
        append(")")
    }

    /**
     * A null size hashes to 0 through Kotlin's nullable hashCode, which agrees with equals
     * treating two null sizes as equal.
     */
    override fun hashCode(): Int {
        var result = volumeSizeInGb.hashCode()
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects null and any other type before the cast below.
        if (javaClass != other?.javaClass) return false

        other as VolumeConfig

        if (volumeSizeInGb != other.volumeSizeInGb) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): VolumeConfig = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): VolumeConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Volume size (in GB).
         */
        public var volumeSizeInGb: kotlin.Int? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: VolumeConfig) : this() {
            this.volumeSizeInGb = x.volumeSizeInGb
        }

        @PublishedApi
        internal fun build(): VolumeConfig = VolumeConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
