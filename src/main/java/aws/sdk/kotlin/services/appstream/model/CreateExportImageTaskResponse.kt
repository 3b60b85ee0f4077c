/*
 * Wraps the export image task record from a create-export-image-task call in an immutable value
 * made through a nested DSL builder. The companion invoke and copy both apply the caller's block
 * to a Builder and then build it. The private constructor copies the builder's single field at
 * that moment, so the result does not follow later builder changes. Equals, hashCode and toString
 * depend only on exportImageTask, and a null task hashes to 0.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

public class CreateExportImageTaskResponse private constructor(builder: Builder) {
    /**
     * The export image task record for the API call.
     */
    public val exportImageTask: aws.sdk.kotlin.services.appstream.model.ExportImageTask? = builder.exportImageTask

    override fun hashCode(): Int {
        var result = exportImageTask?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class check means a value of any other type is never equal, even if it holds
        // the same task.
        if (other == null || this::class != other::class) return false

        other as CreateExportImageTaskResponse

        if (exportImageTask != other.exportImageTask) return false

        return true
    }

    override fun toString(): String = buildString {
        append("CreateExportImageTaskResponse(")
        append("exportImageTask=$exportImageTask")
        append(")")
    }

    /**
     * An empty block returns a new instance equal to this one, because the builder is seeded from
     * the current field.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreateExportImageTaskResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The export image task record for the API call.
         */
        public var exportImageTask: aws.sdk.kotlin.services.appstream.model.ExportImageTask? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateExportImageTaskResponse) : this() {
            this.exportImageTask = x.exportImageTask
        }

        /**
         * The export image task record for the API call.
         */
        public inline fun exportImageTask(block: aws.sdk.kotlin.services.appstream.model.ExportImageTask.Builder.() -> Unit) {
            // Builds the task through the published companion reference, because this public
            // inline body cannot touch internal declarations directly, and it overwrites any task
            // set before.
            this.exportImageTask = awsSdkKotlinServicesAppstreamModelExportImageTaskDslBuilderRef.invoke(block)
        }

        @PublishedApi
        internal fun build(): CreateExportImageTaskResponse = CreateExportImageTaskResponse(this)

        internal fun correctErrors(): Builder = this
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateExportImageTaskResponse = Builder().apply(block).build()
    }
}
