/*
 * Carries the reply's optional list of UserStackAssociationError entries as an immutable object,
 * made through Builder like the request side. The single list drives equals, hashCode and
 * toString, and a null list and an empty one are kept apart.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The associations that could not be removed.
 */
public class BatchDisassociateUserStackResponse private constructor(builder: Builder) {
    /**
     * Null means the field was absent; an empty list hashes to 1 instead of 0 and is not equal to
     * null.
     */
    public val errors: List<UserStackAssociationError>? = builder.errors

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): BatchDisassociateUserStackResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("BatchDisassociateUserStackResponse(")
        // Prints the list through its own toString, so each entry's toString appears inline.
        append("errors=$errors")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = errors?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchDisassociateUserStackResponse

        if (errors != other.errors) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): BatchDisassociateUserStackResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var errors: List<UserStackAssociationError>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchDisassociateUserStackResponse) : this() {
            this.errors = x.errors
        }

        @PublishedApi
        internal fun build(): BatchDisassociateUserStackResponse = BatchDisassociateUserStackResponse(this)

        // Returns the builder without change.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
