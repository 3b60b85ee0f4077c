/*
 * Stands for the empty result of an untag-resource call, with no fields, a constant text form and
 * one hash shared by every instance. The Builder lets invoke, copy and build work the same way
 * here as on the classes that carry data.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The empty answer of UntagResource.
 */
public class UntagResourceResponse private constructor(builder: Builder) {
    override fun toString(): String = buildString {
        append("UntagResourceResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    /**
     * Any two instances of this exact class are equal, because there is no field to compare.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UntagResourceResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UntagResourceResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UntagResourceResponse) : this()

        @PublishedApi
        internal fun build(): UntagResourceResponse = UntagResourceResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
