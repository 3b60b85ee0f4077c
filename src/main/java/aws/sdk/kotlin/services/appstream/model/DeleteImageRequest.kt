/*
 * Immutable request that names the image to delete, and that name may be null because build does
 * no validation. Both the companion invoke and copy route through the nested Builder. Because copy
 * starts from the existing name, a block that sets nothing yields an equal request.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteImageRequest private constructor(builder: Builder) {
    /**
     * The name of the image.
     */
    public val name: String? = builder.name

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteImageRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteImageRequest(")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        // A null name hashes to 0, which agrees with equals treating two null names as equal.
        var result = name?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteImageRequest

        if (name != other.name) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeleteImageRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The name of the image.
         */
        public var name: String? = null

        @PublishedApi
        internal constructor(x: DeleteImageRequest) : this() {
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): DeleteImageRequest = DeleteImageRequest(this)

        internal fun correctErrors(): Builder {
            // Returns this unchanged, so a null name is left as is.
            return this
        }
    }
}
