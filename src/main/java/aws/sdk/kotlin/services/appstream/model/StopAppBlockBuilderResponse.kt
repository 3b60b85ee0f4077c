/*
 * Returns the optional AppBlockBuilder after a stop call, held in an immutable value made by its
 * nested Builder. invoke and copy each apply a block to a Builder, fresh or preloaded from this
 * response, then call build. Comparison and hashing defer to AppBlockBuilder, so responses are
 * equal when both hold equal builders or both hold null.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The app block builder that was stopped.
 */
public class StopAppBlockBuilderResponse private constructor(builder: Builder) {
    public val appBlockBuilder: AppBlockBuilder? = builder.appBlockBuilder

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StopAppBlockBuilderResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("StopAppBlockBuilderResponse(")
        append("appBlockBuilder=$appBlockBuilder")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = appBlockBuilder?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StopAppBlockBuilderResponse

        // Uses AppBlockBuilder's equals through ==, which also handles null on either side without
        // throwing.
        if (appBlockBuilder != other.appBlockBuilder) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StopAppBlockBuilderResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var appBlockBuilder: AppBlockBuilder? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StopAppBlockBuilderResponse) : this() {
            this.appBlockBuilder = x.appBlockBuilder
        }

        @PublishedApi
        internal fun build(): StopAppBlockBuilderResponse = StopAppBlockBuilderResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
