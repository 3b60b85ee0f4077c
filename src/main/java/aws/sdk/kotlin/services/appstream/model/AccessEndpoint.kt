/*
 * Holds two optional values, an endpoint type and a VPC endpoint id, in an object that cannot
 * change after it is built. Both the companion invoke and copy run a lambda on a Builder and call
 * build, which hands the builder to the private constructor, where each field is read once.
 * Equality, hashing and the string form all cover both fields.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Describes an interface VPC endpoint through which users reach a stack.
 */
public class AccessEndpoint private constructor(builder: Builder) {
    public val endpointType: AccessEndpointType? = builder.endpointType
    public val vpceId: String? = builder.vpceId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AccessEndpoint = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AccessEndpoint(")
        append("endpointType=$endpointType,")
        append("vpceId=$vpceId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field counts as 0, so an endpoint with both fields null hashes to 0.
        var result = endpointType?.hashCode() ?: 0
        result = 31 * result + (vpceId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact classes, so objects of any other type are never equal to this one.
        if (other == null || this::class != other::class) return false

        other as AccessEndpoint

        if (endpointType != other.endpointType) return false
        if (vpceId != other.vpceId) return false

        return true
    }

    /**
     * The Builder starts from this object's values, so copy() with an empty block gives an equal
     * but separate object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AccessEndpoint = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var endpointType: AccessEndpointType? = null
        public var vpceId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AccessEndpoint) : this() {
            this.endpointType = x.endpointType
            this.vpceId = x.vpceId
        }

        @PublishedApi
        internal fun build(): AccessEndpoint = AccessEndpoint(this)

        // Returns the builder unchanged, so nothing is filled in or corrected before build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
