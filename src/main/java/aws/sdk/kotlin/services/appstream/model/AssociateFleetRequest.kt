/*
 * Represents a request naming one fleet and one stack as an immutable pair of optional strings,
 * built with a DSL Builder. Both the companion invoke and copy go through Builder.build, and
 * equality and hashing depend on both names.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Associates a fleet with a stack.
 */
public class AssociateFleetRequest private constructor(builder: Builder) {
    public val fleetName: String? = builder.fleetName
    public val stackName: String? = builder.stackName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AssociateFleetRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AssociateFleetRequest(")
        append("fleetName=$fleetName,")
        append("stackName=$stackName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = fleetName?.hashCode() ?: 0
        // For example, fleetName "a" (hash 97) with stackName null gives 31 * 97 + 0 = 3007.
        result = 31 * result + (stackName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The class match is exact, so an object of another model type with the same names is
        // never equal.
        if (other == null || this::class != other::class) return false

        other as AssociateFleetRequest

        if (fleetName != other.fleetName) return false
        if (stackName != other.stackName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AssociateFleetRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var fleetName: String? = null
        public var stackName: String? = null

        @PublishedApi
        internal constructor()

        // Takes both names from an existing request, which copy relies on to keep unchanged
        // values.
        @PublishedApi
        internal constructor(x: AssociateFleetRequest) : this() {
            this.fleetName = x.fleetName
            this.stackName = x.stackName
        }

        @PublishedApi
        internal fun build(): AssociateFleetRequest = AssociateFleetRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
