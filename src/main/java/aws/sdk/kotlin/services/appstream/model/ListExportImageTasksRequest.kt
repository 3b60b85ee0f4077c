/*
 * Holds the filters, page size and paging token for listing export image tasks as an immutable
 * value. Callers set fields in a block run on the nested Builder, either empty through the
 * companion invoke or seeded from an existing request through copy. build then passes the builder
 * to the private constructor, which reads each field once. No field is validated, so a null, zero
 * or negative maxResults and an empty filter list pass through as given.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The request of ListExportImageTasks. */
public class ListExportImageTasksRequest private constructor(builder: Builder) {
    public val filters: List<Filter>? = builder.filters
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListExportImageTasksRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListExportImageTasksRequest(")
        append("filters=$filters,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds the three field hashes in declaration order, counting each null as 0. With null
        // filters, maxResults 10 and a null nextToken, the result is (31 * 0 + 10) * 31 + 0 = 310.
        var result = filters?.hashCode() ?: 0
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListExportImageTasksRequest

        // Filter lists compare element by element in order, using each Filter's own equals.
        if (filters != other.filters) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListExportImageTasksRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var filters: List<Filter>? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListExportImageTasksRequest) : this() {
            this.filters = x.filters
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListExportImageTasksRequest = ListExportImageTasksRequest(this)

        // Returns the same builder with no field changed.
        internal fun correctErrors(): Builder = this
    }
}
