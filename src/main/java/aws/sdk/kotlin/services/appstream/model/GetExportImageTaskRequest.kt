/*
 * An immutable request holding one optional task id. Instances come only from the companion invoke
 * or from copy. Both fill a Builder through a DSL block and then call build, which hands the
 * builder to the private constructor to read its field.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The request of GetExportImageTask. */
public class GetExportImageTaskRequest private constructor(builder: Builder) {
    /**
     * The value is read once at construction, so reassigning the builder afterwards leaves it
     * unchanged. It is null when the block never set it.
     */
    public val taskId: kotlin.String? = builder.taskId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetExportImageTaskRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetExportImageTaskRequest(")
        append("taskId=$taskId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = taskId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetExportImageTaskRequest

        if (taskId != other.taskId) return false

        return true
    }

    /**
     * copy seeds the builder with the current taskId, so a block that changes nothing yields an
     * equal but distinct instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetExportImageTaskRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var taskId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetExportImageTaskRequest) : this() {
            this.taskId = x.taskId
        }

        @PublishedApi
        internal fun build(): GetExportImageTaskRequest = GetExportImageTaskRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
