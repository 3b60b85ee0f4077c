/*
 * Holds the details of an export image task as an immutable value whose eight nullable properties
 * are read once from a Builder at construction. Callers create one through the companion invoke,
 * which applies a block to a fresh builder and builds it. They derive one with copy, which first
 * fills a builder from this instance, so the block only overrides what it assigns. toString,
 * hashCode and equals walk the properties in the same declared order. No property is required, and
 * unset ones stay null.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A task that exports an image to an AMI. */
public class ExportImageTask private constructor(builder: Builder) {
    public val amiDescription: kotlin.String? = builder.amiDescription
    public val amiId: kotlin.String? = builder.amiId
    public val amiName: kotlin.String? = builder.amiName
    public val createdDate: aws.smithy.kotlin.runtime.time.Instant? = builder.createdDate
    public val imageArn: kotlin.String? = builder.imageArn
    public val state: ExportImageTaskState? = builder.state
    /**
     * The map reference is stored as given. If the builder received a mutable map, later changes
     * to that map show through here and change hashCode and equals.
     */
    public val tagSpecifications: Map<kotlin.String, kotlin.String>? = builder.tagSpecifications
    public val taskId: kotlin.String? = builder.taskId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ExportImageTask = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ExportImageTask(")
        append("amiDescription=$amiDescription,")
        append("amiId=$amiId,")
        append("amiName=$amiName,")
        append("createdDate=$createdDate,")
        append("imageArn=$imageArn,")
        append("state=$state,")
        append("tagSpecifications=$tagSpecifications,")
        append("taskId=$taskId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Each step multiplies by 31 in Int arithmetic, which wraps on overflow, and a null
        // property adds 0. An instance with every property null therefore hashes to 0.
        var result = amiDescription?.hashCode() ?: 0
        result = 31 * result + (amiId?.hashCode() ?: 0)
        result = 31 * result + (amiName?.hashCode() ?: 0)
        result = 31 * result + (createdDate?.hashCode() ?: 0)
        result = 31 * result + (imageArn?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (tagSpecifications?.hashCode() ?: 0)
        result = 31 * result + (taskId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires exactly the same runtime class, so no object of another type ever compares
        // equal, even if it has the same property values.
        if (other == null || this::class != other::class) return false

        other as ExportImageTask

        if (amiDescription != other.amiDescription) return false
        if (amiId != other.amiId) return false
        if (amiName != other.amiName) return false
        if (createdDate != other.createdDate) return false
        if (imageArn != other.imageArn) return false
        if (state != other.state) return false
        if (tagSpecifications != other.tagSpecifications) return false
        if (taskId != other.taskId) return false

        return true
    }

    /**
     * Returns a new task and leaves the receiver unchanged, since its properties are vals. For
     * example, task.copy { state = null } keeps every other property of task.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ExportImageTask = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var amiDescription: kotlin.String? = null
        public var amiId: kotlin.String? = null
        public var amiName: kotlin.String? = null
        public var createdDate: aws.smithy.kotlin.runtime.time.Instant? = null
        public var imageArn: kotlin.String? = null
        public var state: ExportImageTaskState? = null
        public var tagSpecifications: Map<kotlin.String, kotlin.String>? = null
        public var taskId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Seeds a builder from an existing task for copy. References such as the tag map are
        // shared with the source instance, not duplicated.
        @PublishedApi
        internal constructor(x: ExportImageTask) : this() {
            this.amiDescription = x.amiDescription
            this.amiId = x.amiId
            this.amiName = x.amiName
            this.createdDate = x.createdDate
            this.imageArn = x.imageArn
            this.state = x.state
            this.tagSpecifications = x.tagSpecifications
            this.taskId = x.taskId
        }

        @PublishedApi
        internal fun build(): ExportImageTask = ExportImageTask(this)

        // Returns the same builder unchanged; build does no validation either.
        internal fun correctErrors(): Builder = this
    }
}
