/*
 * Models a stop-fleet result that has no fields. It is still built through a Builder, so it fits
 * the same invoke and copy pattern as the request types.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The result of StopFleet.
 */
public class StopFleetResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.appstream.model.StopFleetResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("StopFleetResponse(")
        append(")")
    }

    /**
     * Every instance gets the class's hash, consistent with equals treating all instances as
     * equal.
     */
    override fun hashCode(): kotlin.Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.appstream.model.StopFleetResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()
        // Accepts an existing response only so copy can call it; nothing is read from it, so copy
        // always yields an instance equal to any other.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.appstream.model.StopFleetResponse) : this()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.appstream.model.StopFleetResponse = aws.sdk.kotlin.services.appstream.model.StopFleetResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
