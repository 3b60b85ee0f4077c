/*
 * Pairs a failure code and message with the association that failed, as an immutable value
 * assembled through its Builder. The nested association keeps its own redacting toString, so
 * printing this object shows the association's redaction marker and not the user name. Equality
 * and hashing delegate to each field's own equals and hashCode, including those of the nested
 * association.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * A user-stack association that could not be changed.
 */
public class UserStackAssociationError private constructor(builder: Builder) {
    public val errorCode: UserStackAssociationErrorCode? = builder.errorCode
    public val errorMessage: kotlin.String? = builder.errorMessage
    public val userStackAssociation: UserStackAssociation? = builder.userStackAssociation

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UserStackAssociationError = Builder().apply(block).build()
    }

    /**
     * Interpolates userStackAssociation through its own toString, so its user name appears only as
     * the redaction marker.
     */
    override fun toString(): kotlin.String = buildString {
        append("UserStackAssociationError(")
        append("errorCode=$errorCode,")
        append("errorMessage=$errorMessage,")
        append("userStackAssociation=$userStackAssociation")
        append(")")
    }

    /**
     * Uses the same 31-based fold, so an instance with every field null hashes to 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = errorCode?.hashCode() ?: 0
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + (userStackAssociation?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UserStackAssociationError

        if (errorCode != other.errorCode) return false
        if (errorMessage != other.errorMessage) return false
        if (userStackAssociation != other.userStackAssociation) return false

        return true
    }

    /**
     * Copies all three field references into a new Builder before the block runs, so the nested
     * association object is shared and not rebuilt.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UserStackAssociationError = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var errorCode: UserStackAssociationErrorCode? = null
        public var errorMessage: kotlin.String? = null
        public var userStackAssociation: UserStackAssociation? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UserStackAssociationError) : this() {
            this.errorCode = x.errorCode
            this.errorMessage = x.errorMessage
            this.userStackAssociation = x.userStackAssociation
        }

        @PublishedApi
        internal fun build(): UserStackAssociationError = UserStackAssociationError(this)

        // Returns the builder unchanged and fills in no field, so build can give an instance whose
        // fields are all null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
