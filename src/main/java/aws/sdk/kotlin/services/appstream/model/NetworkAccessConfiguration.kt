/*
 * Holds a network interface id and its private IP address as an immutable value. Instances come
 * only from the companion invoke or from copy. Both run a block on the nested Builder and call
 * build, whose private constructor reads each field once. Both fields are plain nullable strings,
 * and nothing checks that the address is well formed.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The network details of a streaming instance.
 */
public class NetworkAccessConfiguration private constructor(builder: Builder) {
    public val eniId: kotlin.String? = builder.eniId
    public val eniPrivateIpAddress: kotlin.String? = builder.eniPrivateIpAddress

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): NetworkAccessConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("NetworkAccessConfiguration(")
        append("eniId=$eniId,")
        append("eniPrivateIpAddress=$eniPrivateIpAddress")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = eniId?.hashCode() ?: 0
        // The hash depends on field order. An eniId hash of 2 with a null address gives 31 * 2 + 0
        // = 62, while the same hash on the address side alone gives 2.
        result = 31 * result + (eniPrivateIpAddress?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NetworkAccessConfiguration

        if (eniId != other.eniId) return false
        if (eniPrivateIpAddress != other.eniPrivateIpAddress) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): NetworkAccessConfiguration = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var eniId: kotlin.String? = null
        public var eniPrivateIpAddress: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: NetworkAccessConfiguration) : this() {
            this.eniId = x.eniId
            this.eniPrivateIpAddress = x.eniPrivateIpAddress
        }

        @PublishedApi
        internal fun build(): NetworkAccessConfiguration = NetworkAccessConfiguration(this)

        // Returns this builder with no field changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
