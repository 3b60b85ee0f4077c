/*
 * Carries a fleet name and a paging token for listing associated stacks. Construction always goes
 * through the nested Builder. The companion invoke runs a block on an empty builder, copy runs one
 * on a builder seeded from an existing request, and build hands the builder to the private
 * constructor, which reads both fields once. Neither field is checked, so null or empty strings
 * pass through.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Lists the stacks associated with a fleet.
 */
public class ListAssociatedStacksRequest private constructor(builder: Builder) {
    public val fleetName: String? = builder.fleetName
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListAssociatedStacksRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListAssociatedStacksRequest(")
        append("fleetName=$fleetName,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With a fleetName hash of 5 and a null nextToken, the result is 31 * 5 + 0 = 155.
        // Swapping the two values gives 31 * 0 + 5 = 5 instead.
        var result = fleetName?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListAssociatedStacksRequest

        if (fleetName != other.fleetName) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Leaves this request unchanged. An empty block yields an equal but separate instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListAssociatedStacksRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var fleetName: String? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListAssociatedStacksRequest) : this() {
            this.fleetName = x.fleetName
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListAssociatedStacksRequest = ListAssociatedStacksRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
