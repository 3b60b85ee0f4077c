/*
 * An immutable response wrapping one optional ExportImageTask. Like the request, it is created
 * through the companion invoke or copy, both of which run a DSL block on a Builder and then build.
 * Equality, hashing and toString all depend on that single field.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The response of GetExportImageTask. */
public class GetExportImageTaskResponse private constructor(builder: Builder) {
    public val exportImageTask: ExportImageTask? = builder.exportImageTask

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetExportImageTaskResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetExportImageTaskResponse(")
        append("exportImageTask=$exportImageTask")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A missing task hashes to 0. equals likewise compares only exportImageTask, so two
        // responses are equal exactly when their tasks are equal or both are null.
        var result = exportImageTask?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetExportImageTaskResponse

        if (exportImageTask != other.exportImageTask) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetExportImageTaskResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var exportImageTask: ExportImageTask? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetExportImageTaskResponse) : this() {
            // Seeding from an existing response lets copy change the task while every other
            // default stays as built.
            this.exportImageTask = x.exportImageTask
        }

        @PublishedApi
        internal fun build(): GetExportImageTaskResponse = GetExportImageTaskResponse(this)

        // Returns the builder unchanged; nothing is filled in or validated.
        internal fun correctErrors(): Builder = this
    }
}
