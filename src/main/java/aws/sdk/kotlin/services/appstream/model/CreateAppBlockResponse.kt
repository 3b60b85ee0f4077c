/*
 * Wraps the optional app block returned by the create call in an immutable value that is built
 * through its `Builder`. Equality, hashing and `toString` depend only on the single `appBlock`
 * field.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The app block that was created.
 */
public class CreateAppBlockResponse private constructor(builder: Builder) {
    public val appBlock: AppBlock? = builder.appBlock

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateAppBlockResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateAppBlockResponse(")
        append("appBlock=$appBlock")
        append(")")
    }

    /**
     * Returns 0 when `appBlock` is null, so two empty responses hash and compare the same.
     */
    override fun hashCode(): kotlin.Int {
        var result = appBlock?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateAppBlockResponse

        if (appBlock != other.appBlock) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateAppBlockResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var appBlock: AppBlock? = null

        @PublishedApi
        internal constructor()

        // The `AppBlock` object is shared with `x` by reference.
        @PublishedApi
        internal constructor(x: CreateAppBlockResponse) : this() {
            this.appBlock = x.appBlock
        }

        @PublishedApi
        internal fun build(): CreateAppBlockResponse = CreateAppBlockResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
