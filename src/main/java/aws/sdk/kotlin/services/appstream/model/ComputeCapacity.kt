/*
 * Records a wanted instance count and a wanted session count, both optional Ints, in an immutable
 * value assembled through Builder. Unlike the inline copy of the other models, copy here is a
 * regular function, but it still seeds a Builder from this object and calls build. Nothing checks
 * the counts, so zero, negative or null values pass through unchanged.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The instances or sessions wanted for a fleet.
 */
public class ComputeCapacity private constructor(builder: Builder) {
    public val desiredInstances: kotlin.Int? = builder.desiredInstances
    public val desiredSessions: kotlin.Int? = builder.desiredSessions

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.appstream.model.ComputeCapacity = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ComputeCapacity(")
        append("desiredInstances=$desiredInstances,")
        append("desiredSessions=$desiredSessions")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // An Int hashes to itself, so desiredInstances 2 with desiredSessions null gives 31 * 2 +
        // 0 = 62.
        var result = desiredInstances?.hashCode() ?: 0
        result = 31 * result + (desiredSessions?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.appstream.model.ComputeCapacity

        if (desiredInstances != other.desiredInstances) return false
        if (desiredSessions != other.desiredSessions) return false

        return true
    }

    /**
     * Building from Builder(this) keeps desiredSessions when the block sets only desiredInstances.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.appstream.model.ComputeCapacity = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var desiredInstances: kotlin.Int? = null
        public var desiredSessions: kotlin.Int? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.appstream.model.ComputeCapacity) : this() {
            this.desiredInstances = x.desiredInstances
            this.desiredSessions = x.desiredSessions
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.appstream.model.ComputeCapacity = aws.sdk.kotlin.services.appstream.model.ComputeCapacity(this)

        // Returns this builder; the counts are not adjusted.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
