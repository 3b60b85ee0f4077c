/*
 * Carries one page of user-stack associations and a nextToken for asking for the next page.
 * Instances come only from Builder.build(), reached through the companion invoke or through copy.
 * copy seeds a new Builder from an existing instance, so the caller's block changes only the
 * fields it names and the original stays untouched. equals, hashCode and toString all cover both
 * fields and accept null in either.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The user-stack associations found.
 */
public class DescribeUserStackAssociationsResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    public val userStackAssociations: List<UserStackAssociation>? = builder.userStackAssociations

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeUserStackAssociationsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeUserStackAssociationsResponse(")
        append("nextToken=$nextToken,")
        append("userStackAssociations=$userStackAssociations")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = nextToken?.hashCode() ?: 0
        // A null field hashes as 0, so with both fields null the result is 0; with only nextToken
        // set, hashing to h, the result is 31 * h.
        result = 31 * result + (userStackAssociations?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeUserStackAssociationsResponse

        if (nextToken != other.nextToken) return false
        if (userStackAssociations != other.userStackAssociations) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeUserStackAssociationsResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        public var userStackAssociations: List<UserStackAssociation>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeUserStackAssociationsResponse) : this() {
            this.nextToken = x.nextToken
            // Only the list reference is assigned, so the copy and the original point at the same
            // list.
            this.userStackAssociations = x.userStackAssociations
        }

        @PublishedApi
        internal fun build(): DescribeUserStackAssociationsResponse = DescribeUserStackAssociationsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
