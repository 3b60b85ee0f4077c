/*
 * Wraps the image builder returned by creation in an immutable response that can only be made
 * through its Builder. The companion invoke starts from an empty Builder, and copy starts from one
 * holding this response's imageBuilder. Each runs the caller's block and then calls build, which
 * passes the builder to the private constructor.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The image builder that was created.
 */
public class CreateImageBuilderResponse private constructor(builder: Builder) {
    public val imageBuilder: ImageBuilder? = builder.imageBuilder

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateImageBuilderResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateImageBuilderResponse(")
        append("imageBuilder=$imageBuilder")
        append(")")
    }

    /**
     * Returns imageBuilder's own hash, or 0 when it is null, matching equals, which compares only
     * that field.
     */
    override fun hashCode(): kotlin.Int {
        var result = imageBuilder?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateImageBuilderResponse

        if (imageBuilder != other.imageBuilder) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateImageBuilderResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var imageBuilder: ImageBuilder? = null

        @PublishedApi
        internal constructor()

        // Used by copy so that its block starts from the current imageBuilder.
        @PublishedApi
        internal constructor(x: CreateImageBuilderResponse) : this() {
            this.imageBuilder = x.imageBuilder
        }

        @PublishedApi
        internal fun build(): CreateImageBuilderResponse = CreateImageBuilderResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
