/*
 * Stands for the empty result of a tag-resource call, so it has no fields and any two instances
 * compare equal. Its Builder lets the same invoke, copy and build path used by the other model
 * classes work here too.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The empty answer of TagResource.
 */
public class TagResourceResponse private constructor(builder: Builder) {
    override fun toString(): String = buildString {
        append("TagResourceResponse(")
        append(")")
    }

    /**
     * Hashes the class itself, which matches equals, since equals treats every instance of this
     * class as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): TagResourceResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TagResourceResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TagResourceResponse) : this()

        @PublishedApi
        internal fun build(): TagResourceResponse = TagResourceResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
