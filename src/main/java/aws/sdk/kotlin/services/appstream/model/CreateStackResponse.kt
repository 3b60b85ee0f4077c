/*
 * Wraps the created stack as an immutable value with one optional field. It is built through the
 * companion's invoke or copy, which fill a Builder and pass it to the private constructor.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The stack that was created.
 */
public class CreateStackResponse private constructor(builder: Builder) {
    public val stack: Stack? = builder.stack

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateStackResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateStackResponse(")
        append("stack=$stack")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With a single field, the hash is just the stack's hash, or 0 when stack is null.
        var result = stack?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateStackResponse

        if (stack != other.stack) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateStackResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var stack: Stack? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateStackResponse) : this() {
            // Assigns the existing stack reference, so a copy shares the same Stack object.
            this.stack = x.stack
        }

        @PublishedApi
        internal fun build(): CreateStackResponse = CreateStackResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
