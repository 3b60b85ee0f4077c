/*
 * Carries a stack name and a paging token as an immutable value built through the nested Builder.
 * The companion invoke and copy each run a caller block on a Builder and then call build. The
 * private constructor reads both builder fields once, so later reassignments on that builder do
 * not reach the built object. Either field may be null, and neither is checked.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Lists the fleets associated with a stack.
 */
public class ListAssociatedFleetsRequest private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val stackName: String? = builder.stackName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListAssociatedFleetsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListAssociatedFleetsRequest(")
        append("nextToken=$nextToken,")
        append("stackName=$stackName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Field order matters here. nextToken "a" with a null stackName gives 31 * 97 + 0 = 3007,
        // while swapping them gives 31 * 0 + 97 = 97.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (stackName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListAssociatedFleetsRequest

        if (nextToken != other.nextToken) return false
        if (stackName != other.stackName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListAssociatedFleetsRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var stackName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListAssociatedFleetsRequest) : this() {
            this.nextToken = x.nextToken
            this.stackName = x.stackName
        }

        @PublishedApi
        internal fun build(): ListAssociatedFleetsRequest = ListAssociatedFleetsRequest(this)

        // Returns this same builder with no field changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
