/*
 * Immutable response that holds an optional Image and uses the same Builder pattern. The companion
 * invoke builds from a fresh Builder, while copy starts from one already filled with this
 * instance's image. The equals and hashCode methods depend only on image.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteImageResponse private constructor(builder: Builder) {
    /**
     * Information about the image.
     */
    public val image: Image? = builder.image

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteImageResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteImageResponse(")
        append("image=$image")
        append(")")
    }

    override fun hashCode(): Int {
        var result = image?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteImageResponse

        // The != operator calls Image's equals and also treats two null images as equal.
        if (image != other.image) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeleteImageResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * Information about the image.
         */
        public var image: Image? = null

        @PublishedApi
        internal constructor(x: DeleteImageResponse) : this() {
            this.image = x.image
        }

        @PublishedApi
        internal fun build(): DeleteImageResponse = DeleteImageResponse(this)

        /**
         * Information about the image.
         */
        public inline fun image(block: Image.Builder.() -> Unit) {
            // Replaces any image already set with one built from the nested block through Image's
            // own invoke, whereas assigning the image property takes a ready-made value.
            this.image = Image(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
