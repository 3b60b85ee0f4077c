/*
 * Immutable response that holds an optional image builder and can only be made through the nested
 * Builder. The companion invoke runs the caller's block on a fresh Builder and then calls build.
 * The copy method instead seeds a Builder from an existing instance, so fields the block leaves
 * alone carry over. The equals and hashCode methods depend only on the single imageBuilder field.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteImageBuilderResponse private constructor(builder: Builder) {
    /**
     * Information about the deleted image builder.
     */
    public val imageBuilder: ImageBuilder? = builder.imageBuilder

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteImageBuilderResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteImageBuilderResponse(")
        append("imageBuilder=$imageBuilder")
        append(")")
    }

    override fun hashCode(): Int {
        // A null imageBuilder hashes to 0, which agrees with equals treating two null fields as
        // equal.
        var result = imageBuilder?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteImageBuilderResponse

        if (imageBuilder != other.imageBuilder) return false

        return true
    }

    /**
     * With the default empty block this returns a new instance equal to this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): DeleteImageBuilderResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * Information about the deleted image builder.
         */
        public var imageBuilder: ImageBuilder? = null

        @PublishedApi
        internal constructor(x: DeleteImageBuilderResponse) : this() {
            this.imageBuilder = x.imageBuilder
        }

        @PublishedApi
        internal fun build(): DeleteImageBuilderResponse = DeleteImageBuilderResponse(this)

        /**
         * Information about the deleted image builder.
         */
        public inline fun imageBuilder(block: ImageBuilder.Builder.() -> Unit) {
            // Builds the value through ImageBuilder's own DSL invoke and replaces any imageBuilder
            // already set.
            this.imageBuilder = ImageBuilder(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
