/*
 * Holds the streaming settings of a stack as an immutable value with one optional field,
 * preferredProtocol. Callers create it through the companion invoke or through copy. Both fill a
 * Builder inside a lambda and then call build, which passes the builder to the private
 * constructor, where each field is read once. Equality, hashing and the text form depend only on
 * that one field.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The streaming settings of a stack.
 */
public class StreamingExperienceSettings private constructor(builder: Builder) {
    public val preferredProtocol: PreferredProtocol? = builder.preferredProtocol

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StreamingExperienceSettings = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("StreamingExperienceSettings(")
        append("preferredProtocol=$preferredProtocol")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With one field the hash is just that field's hash, or 0 when preferredProtocol is null,
        // so every empty instance hashes to 0.
        var result = preferredProtocol?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StreamingExperienceSettings

        if (preferredProtocol != other.preferredProtocol) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StreamingExperienceSettings = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var preferredProtocol: PreferredProtocol? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StreamingExperienceSettings) : this() {
            this.preferredProtocol = x.preferredProtocol
        }

        @PublishedApi
        internal fun build(): StreamingExperienceSettings = StreamingExperienceSettings(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
