/*
 * Wraps the optional ImageBuilder returned by a stop call in an immutable value built through its
 * nested Builder. invoke and copy apply a block to a Builder, fresh or preloaded from this
 * response, before build. equals and hashCode rely on ImageBuilder's own, and toString embeds its
 * string form.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The image builder that was stopped.
 */
public class StopImageBuilderResponse private constructor(builder: Builder) {
    public val imageBuilder: ImageBuilder? = builder.imageBuilder

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StopImageBuilderResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("StopImageBuilderResponse(")
        append("imageBuilder=$imageBuilder")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = imageBuilder?.hashCode() ?: 0
        // A null imageBuilder hashes to 0; otherwise the hash is exactly the ImageBuilder's own
        // hash.
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StopImageBuilderResponse

        if (imageBuilder != other.imageBuilder) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StopImageBuilderResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var imageBuilder: ImageBuilder? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StopImageBuilderResponse) : this() {
            this.imageBuilder = x.imageBuilder
        }

        @PublishedApi
        internal fun build(): StopImageBuilderResponse = StopImageBuilderResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
