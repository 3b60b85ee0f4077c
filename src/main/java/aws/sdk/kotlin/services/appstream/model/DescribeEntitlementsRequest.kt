/*
 * Collects four optional inputs for describing entitlements: maxResults, an entitlement name, a
 * nextToken and the stackName. Callers set any subset on a Builder through invoke or copy, and
 * build freezes them in read-only properties. Fields left unset stay null. The code imposes no
 * rule that any one of them, stackName included, must be present.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Describes the entitlements of a stack, all or the one named.
 */
public class DescribeEntitlementsRequest private constructor(builder: Builder) {
    public val maxResults: kotlin.Int? = builder.maxResults
    public val name: kotlin.String? = builder.name
    public val nextToken: kotlin.String? = builder.nextToken
    public val stackName: kotlin.String? = builder.stackName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeEntitlementsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeEntitlementsRequest(")
        append("maxResults=$maxResults,")
        append("name=$name,")
        append("nextToken=$nextToken,")
        append("stackName=$stackName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds the four fields in declaration order. With only stackName "a" set, every earlier
        // step yields 0 and the last gives 31*0 + 97 = 97. With only maxResults 1 set, the result
        // goes 1, 31, 961, then 29791.
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (stackName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeEntitlementsRequest

        if (maxResults != other.maxResults) return false
        if (name != other.name) return false
        if (nextToken != other.nextToken) return false
        // Checked last, so two requests that differ only in stackName reach this line before
        // returning false.
        if (stackName != other.stackName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeEntitlementsRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var maxResults: kotlin.Int? = null
        public var name: kotlin.String? = null
        public var nextToken: kotlin.String? = null
        public var stackName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeEntitlementsRequest) : this() {
            this.maxResults = x.maxResults
            this.name = x.name
            this.nextToken = x.nextToken
            this.stackName = x.stackName
        }

        @PublishedApi
        internal fun build(): DescribeEntitlementsRequest = DescribeEntitlementsRequest(this)

        // Returns this builder with all four fields as they were.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
