/*
 * Carries the optional fleet name for a stop-fleet call in an immutable value set up through the
 * nested Builder. Both invoke and copy run the caller's block and then call build, with copy
 * starting from a Builder already holding this name. Only name takes part in equals, hashCode and
 * toString.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Stops the named fleet.
 */
public class StopFleetRequest private constructor(builder: Builder) {
    public val name: kotlin.String? = builder.name

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.appstream.model.StopFleetRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("StopFleetRequest(")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = name?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.appstream.model.StopFleetRequest

        if (name != other.name) return false

        return true
    }

    /**
     * Takes the block as an ordinary function value rather than inlining it. Calling it with no
     * block gives an equal but separate instance, and setting name inside the block replaces the
     * copied name before build.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.appstream.model.StopFleetRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.appstream.model.StopFleetRequest) : this() {
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.appstream.model.StopFleetRequest = aws.sdk.kotlin.services.appstream.model.StopFleetRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
