/*
 * Represents a fieldless response, so every instance is interchangeable: equals is true for any
 * two instances, and hashCode is the class hash. Builder holds no state. invoke and copy both just
 * call build(), and the block passed to them has no fields to set.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Empty answer of a disassociate.
 */
public class DisassociateAppBlockBuilderAppBlockResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DisassociateAppBlockBuilderAppBlockResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DisassociateAppBlockBuilderAppBlockResponse(")
        append(")")
    }

    /**
     * Every instance returns this same value, which matches equals.
     */
    override fun hashCode(): kotlin.Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DisassociateAppBlockBuilderAppBlockResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // The body is empty because the source instance has no fields to carry over.
        @PublishedApi
        internal constructor(x: DisassociateAppBlockBuilderAppBlockResponse) : this() {
        }

        @PublishedApi
        internal fun build(): DisassociateAppBlockBuilderAppBlockResponse = DisassociateAppBlockBuilderAppBlockResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
