/*
 * Holds a list of fleet names and a paging token as an immutable value. The nested Builder is
 * filled by the companion invoke or by copy and then passed whole to the private constructor. Both
 * fields may be null, and toString prints a null as "null".
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The names of the fleets associated with a stack.
 */
public class ListAssociatedFleetsResponse private constructor(builder: Builder) {
    public val names: List<String>? = builder.names
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListAssociatedFleetsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListAssociatedFleetsResponse(")
        append("names=$names,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = names?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListAssociatedFleetsResponse

        // List equality is element by element and depends on order, so the same names in a
        // different order make two responses unequal. A null list never equals an empty one.
        if (names != other.names) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListAssociatedFleetsResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var names: List<String>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListAssociatedFleetsResponse) : this() {
            // Only the list reference is taken, so a response built from this builder holds the
            // same List object as the source unless the block assigns a new one.
            this.names = x.names
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListAssociatedFleetsResponse = ListAssociatedFleetsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
