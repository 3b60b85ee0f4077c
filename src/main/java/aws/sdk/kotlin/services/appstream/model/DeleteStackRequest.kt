/*
 * Holds one optional stack name as an immutable request value. Callers set a mutable Builder
 * inside a lambda given to invoke or copy. build then passes that builder to the private
 * constructor, which reads its field once. equals, hashCode and toString all depend only on that
 * field.
 */
package aws.sdk.kotlin.services.appstream.model

public class DeleteStackRequest private constructor(builder: Builder) {
    /**
     * The name of the stack.
     */
    public val name: kotlin.String? = builder.name

    public companion object {
        /**
         * Starts from an empty builder, so a block that never sets name yields a request whose
         * name is null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.appstream.model.DeleteStackRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteStackRequest(")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null name hashes to 0, so two requests built without a name are equal and share a
        // hash.
        var result = name?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.appstream.model.DeleteStackRequest

        if (name != other.name) return false

        return true
    }

    /**
     * Seeds a new builder from this instance, so the default empty block returns an equal but
     * separate request.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.appstream.model.DeleteStackRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The name of the stack.
         */
        public var name: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.appstream.model.DeleteStackRequest) : this() {
            this.name = x.name
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.appstream.model.DeleteStackRequest = aws.sdk.kotlin.services.appstream.model.DeleteStackRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
