/*
 * Holds one page of users and the nextToken for the following page, built through Builder via the
 * companion invoke or copy. Every member accepts null in either field, and toString, equals and
 * hashCode all include both fields.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The users found.
 */
public class DescribeUsersResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    public val users: List<User>? = builder.users

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeUsersResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeUsersResponse(")
        append("nextToken=$nextToken,")
        append("users=$users")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = nextToken?.hashCode() ?: 0
        // List hashing depends on the elements and their order, so the same users in a different
        // order give an unequal response and usually a different hash.
        result = 31 * result + (users?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeUsersResponse

        if (nextToken != other.nextToken) return false
        if (users != other.users) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeUsersResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        public var users: List<User>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeUsersResponse) : this() {
            this.nextToken = x.nextToken
            // Shares the same users list reference with the source response.
            this.users = x.users
        }

        @PublishedApi
        internal fun build(): DescribeUsersResponse = DescribeUsersResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
