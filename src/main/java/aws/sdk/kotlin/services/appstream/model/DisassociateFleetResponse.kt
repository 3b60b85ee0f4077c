/*
 * Fieldless response: toString prints only the class name with empty parentheses, and equals
 * accepts any instance of the same class. hashCode returns the class hash, so every instance is
 * equal to every other.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The empty answer to a fleet disassociation.
 */
public class DisassociateFleetResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DisassociateFleetResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DisassociateFleetResponse(")
        append(")")
    }

    override fun hashCode(): kotlin.Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Null and objects of another class are rejected here; anything that passes is equal,
        // since no fields remain to compare.
        if (other == null || this::class != other::class) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DisassociateFleetResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DisassociateFleetResponse) : this() {
        }

        @PublishedApi
        internal fun build(): DisassociateFleetResponse = DisassociateFleetResponse(this)

        // Returns the builder unchanged, since there are no fields to adjust.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
