/*
 * Holds a resource's tags as a nullable map from key to value, kept as an immutable value. It is
 * built through the nested Builder from the companion invoke or from copy.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The tags of the resource.
 */
public class ListTagsForResourceResponse private constructor(builder: Builder) {
    public val tags: Map<String, String>? = builder.tags

    override fun toString(): String = buildString {
        append("ListTagsForResourceResponse(")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        var result = tags?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListTagsForResourceResponse

        // Map equality ignores entry order and compares keys with their values, so {a=1, b=2}
        // equals {b=2, a=1}. A null map never equals an empty one.
        if (tags != other.tags) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListTagsForResourceResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListTagsForResourceResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListTagsForResourceResponse) : this() {
            // Shares the map reference with the source response rather than copying its entries.
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): ListTagsForResourceResponse = ListTagsForResourceResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
