/*
 * Holds the inputs for listing user and stack links: an authentication type, a page size, a
 * nextToken, a stack name and a user name. The constructor is private, so a request is made via
 * Builder.build, reached from invoke or copy. All five fields feed equals and hashCode. toString
 * prints four of them and masks userName.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Lists the users linked to a stack, or the stacks linked to a user.
 */
public class DescribeUserStackAssociationsRequest private constructor(builder: Builder) {
    public val authenticationType: AuthenticationType? = builder.authenticationType
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken
    public val stackName: kotlin.String? = builder.stackName
    /**
     * Kept as entered. Only its printed form is masked, and the value itself is still readable
     * through this property.
     */
    public val userName: kotlin.String? = builder.userName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeUserStackAssociationsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeUserStackAssociationsRequest(")
        append("authenticationType=$authenticationType,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("stackName=$stackName,")
        // Prints a fixed placeholder in place of userName, so two requests that differ only by
        // userName print the same text.
        append("userName=*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = authenticationType?.hashCode() ?: 0
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (stackName?.hashCode() ?: 0)
        // userName still affects the hash even though toString hides it.
        result = 31 * result + (userName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeUserStackAssociationsRequest

        if (authenticationType != other.authenticationType) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (stackName != other.stackName) return false
        // Requests that differ only in userName are unequal, even though their toString output
        // matches.
        if (userName != other.userName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeUserStackAssociationsRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var authenticationType: AuthenticationType? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null
        public var stackName: kotlin.String? = null
        public var userName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeUserStackAssociationsRequest) : this() {
            this.authenticationType = x.authenticationType
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.stackName = x.stackName
            // Copies userName unmasked into the builder, so copy keeps the real value.
            this.userName = x.userName
        }

        @PublishedApi
        internal fun build(): DescribeUserStackAssociationsRequest = DescribeUserStackAssociationsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
