/*
 * Holds the result of importing an image as an immutable value with one optional image. Instances
 * come only from the companion's invoke or from copy. Both fill a Builder and call build, which
 * passes that Builder to the private constructor.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The response of CreateImportedImage. */
public class CreateImportedImageResponse private constructor(builder: Builder) {
    public val image: Image? = builder.image

    public companion object {
        /**
         * The image may be left null, because build does not validate anything.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateImportedImageResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateImportedImageResponse(")
        append("image=$image")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = image?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateImportedImageResponse

        if (image != other.image) return false

        return true
    }

    /**
     * With the default empty block, copy returns an instance equal to this one but not the same
     * object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateImportedImageResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var image: Image? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateImportedImageResponse) : this() {
            // Carries over the existing image reference, so the copy shares the same Image object.
            this.image = x.image
        }

        @PublishedApi
        internal fun build(): CreateImportedImageResponse = CreateImportedImageResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
