/*
 * Carries the name of the app block builder to delete as an immutable value with one optional
 * field, built through the companion's invoke or copy. Nothing checks that a name was set, so
 * build can return a request whose name is null.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Deletes an app block builder.
 */
public class DeleteAppBlockBuilderRequest private constructor(builder: Builder) {
    public val name: kotlin.String? = builder.name

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteAppBlockBuilderRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteAppBlockBuilderRequest(")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Returns the name's hash, for example 97 for a, or 0 when no name is set.
        var result = name?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteAppBlockBuilderRequest

        if (name != other.name) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteAppBlockBuilderRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteAppBlockBuilderRequest) : this() {
            // Copies the name so that copy starts from the current request.
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): DeleteAppBlockBuilderRequest = DeleteAppBlockBuilderRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
