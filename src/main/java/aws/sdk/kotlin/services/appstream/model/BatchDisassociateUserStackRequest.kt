/*
 * Wraps a single optional list of UserStackAssociation entries as an immutable request created
 * through Builder. The companion invoke or copy fills the builder, build hands it to the private
 * constructor, and equals, hashCode and toString all rest on that one list.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Unlinks users from stacks.
 */
public class BatchDisassociateUserStackRequest private constructor(builder: Builder) {
    public val userStackAssociations: List<UserStackAssociation>? = builder.userStackAssociations

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): BatchDisassociateUserStackRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("BatchDisassociateUserStackRequest(")
        append("userStackAssociations=$userStackAssociations")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash is the list's own hash, or 0 when the list is null.
        var result = userStackAssociations?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchDisassociateUserStackRequest

        // Relies on List equality, so the entries' own equals decides the result, element by
        // element and in order.
        if (userStackAssociations != other.userStackAssociations) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): BatchDisassociateUserStackRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var userStackAssociations: List<UserStackAssociation>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchDisassociateUserStackRequest) : this() {
            // Keeps the same list reference as the source request.
            this.userStackAssociations = x.userStackAssociations
        }

        @PublishedApi
        internal fun build(): BatchDisassociateUserStackRequest = BatchDisassociateUserStackRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
