/*
 * Holds a batch of export image task records and a paging token as an immutable value, built
 * through the nested Builder from the companion invoke or from copy. Equality and hashing rely on
 * each ExportImageTask's own equals and hashCode, and on the order of the list. Both fields may be
 * null.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The response of ListExportImageTasks. */
public class ListExportImageTasksResponse private constructor(builder: Builder) {
    public val exportImageTasks: List<ExportImageTask>? = builder.exportImageTasks
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListExportImageTasksResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListExportImageTasksResponse(")
        append("exportImageTasks=$exportImageTasks,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With a null task list the result is just the token's hash, since 31 * 0 adds nothing.
        var result = exportImageTasks?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListExportImageTasksResponse

        if (exportImageTasks != other.exportImageTasks) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListExportImageTasksResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var exportImageTasks: List<ExportImageTask>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListExportImageTasksResponse) : this() {
            // The task list reference is shared with the source, so the copy and the original hold
            // the same List object unless the block assigns a new one.
            this.exportImageTasks = x.exportImageTasks
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListExportImageTasksResponse = ListExportImageTasksResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
