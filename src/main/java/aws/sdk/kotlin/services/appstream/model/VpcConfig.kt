/*
 * Holds the optional security group and subnet id lists of a VPC setting as an immutable object.
 * It is built by running a block on a Builder and passing the builder to the private constructor
 * through build. copy seeds the builder from an existing instance, so only the fields set in the
 * block change. Equality and hashing compare the lists by content.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * Describes VPC configuration information.
 */
public class VpcConfig private constructor(builder: Builder) {

    /**
     * The identifiers of the security groups.
     */
    public val securityGroupIds: List<kotlin.String>? = builder.securityGroupIds

    /**
     * The identifiers of the subnets.
     */
    public val subnetIds: List<kotlin.String>? = builder.subnetIds

    override fun toString(): String = buildString {
        append("VpcConfig(")
        append("securityGroupIds=$securityGroupIds,")
        append("subnetIds=$subnetIds")
        append(")")
    }

    /**
     * Combines the two list hashes with the multiplier 31, with a null list counting as 0. For
     * example, null group ids and subnets ["a"] give 31 * 0 + hash(["a"]).
     */
    override fun hashCode(): Int {
        var result = securityGroupIds?.hashCode() ?: 0
        result = 31 * result + (subnetIds?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as VpcConfig

        if (securityGroupIds != other.securityGroupIds) return false
        if (subnetIds != other.subnetIds) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): VpcConfig = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): VpcConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The identifiers of the security groups.
         */
        public var securityGroupIds: List<kotlin.String>? = null

        /**
         * The identifiers of the subnets.
         */
        public var subnetIds: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: VpcConfig) : this() {
            // Only the list references are taken, so the copy and the source share the same list
            // objects.
            this.securityGroupIds = x.securityGroupIds
            this.subnetIds = x.subnetIds
        }

        @PublishedApi
        internal fun build(): VpcConfig = VpcConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
