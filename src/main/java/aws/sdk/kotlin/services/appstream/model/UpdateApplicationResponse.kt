/*
 * Wraps the application returned by an update in an immutable value with one optional field. The
 * companion invoke and copy fill a Builder in a lambda, and build passes it to the private
 * constructor. equals, hashCode and toString depend on that field alone.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The application after the update.
 */
public class UpdateApplicationResponse private constructor(builder: Builder) {
    public val application: Application? = builder.application

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateApplicationResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateApplicationResponse(")
        append("application=$application")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash is the application's own hash, or 0 when application is null.
        var result = application?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The exact class check runs before the cast below, so the cast cannot throw.
        if (other == null || this::class != other::class) return false

        other as UpdateApplicationResponse

        if (application != other.application) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateApplicationResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var application: Application? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateApplicationResponse) : this() {
            this.application = x.application
        }

        @PublishedApi
        internal fun build(): UpdateApplicationResponse = UpdateApplicationResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
