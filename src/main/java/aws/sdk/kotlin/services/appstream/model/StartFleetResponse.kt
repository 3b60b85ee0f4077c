/*
 * Represents a start-fleet result that carries no fields, built through an empty Builder like the
 * other request and response types. Keeping a Builder lets callers use the same invoke and copy
 * calls as on types that do have fields.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The result of StartFleet.
 */
public class StartFleetResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.appstream.model.StartFleetResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("StartFleetResponse(")
        append(")")
    }

    /**
     * With no fields, the hash comes from the class alone, so every instance shares it. This
     * matches equals, which treats any two instances as equal.
     */
    override fun hashCode(): kotlin.Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.appstream.model.StartFleetResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()
        // Takes an existing response only so copy can call it; nothing is read from it.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.appstream.model.StartFleetResponse) : this()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.appstream.model.StartFleetResponse = aws.sdk.kotlin.services.appstream.model.StartFleetResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
