/*
 * Represents an empty result with no fields, built the same way as the request types through a
 * Builder that carries nothing. Because there is no state, any two instances compare equal and
 * share one hash.
 */
package aws.sdk.kotlin.services.appstream.model

public class DeleteThemeForStackResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.appstream.model.DeleteThemeForStackResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteThemeForStackResponse(")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With no fields to combine, the hash comes from the class itself, so every instance
        // returns the same value.
        var result = this::class.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.appstream.model.DeleteThemeForStackResponse) : this() {
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.appstream.model.DeleteThemeForStackResponse = aws.sdk.kotlin.services.appstream.model.DeleteThemeForStackResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
