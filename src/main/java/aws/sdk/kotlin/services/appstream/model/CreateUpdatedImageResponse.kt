/*
 * Holds the result of an updated-image request as an immutable value: a nullable flag named
 * canUpdateImage and the resulting image. Instances come from the companion's invoke or copy,
 * which fill a Builder and pass it through build to the private constructor.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The response of CreateUpdatedImage. */
public class CreateUpdatedImageResponse private constructor(builder: Builder) {
    public val canUpdateImage: kotlin.Boolean? = builder.canUpdateImage
    public val image: Image? = builder.image

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateUpdatedImageResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateUpdatedImageResponse(")
        append("canUpdateImage=$canUpdateImage,")
        append("image=$image")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Starts from the flag's hash, or 0, then adds the image's hash. When both are null, 31 *
        // 0 + 0 leaves 0.
        var result = canUpdateImage?.hashCode() ?: 0
        result = 31 * result + (image?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateUpdatedImageResponse

        // The flag is compared first, and a null flag is unequal to both true and false.
        if (canUpdateImage != other.canUpdateImage) return false
        if (image != other.image) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateUpdatedImageResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var canUpdateImage: kotlin.Boolean? = null
        public var image: Image? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateUpdatedImageResponse) : this() {
            this.canUpdateImage = x.canUpdateImage
            this.image = x.image
        }

        @PublishedApi
        internal fun build(): CreateUpdatedImageResponse = CreateUpdatedImageResponse(this)

        // Returns the same Builder with no field changed.
        internal fun correctErrors(): Builder = this
    }
}
