/*
 * Wraps the optional result of creating an application as an immutable value. The value is filled
 * in through a mutable Builder, and it is compared, hashed and printed using only its application.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The application that was created.
 */
public class CreateApplicationResponse private constructor(builder: Builder) {
    /**
     * Read from the builder once at construction, so later changes to that builder do not reach
     * this instance.
     */
    public val application: Application? = builder.application

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateApplicationResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateApplicationResponse(")
        append("application=$application")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A missing application gives a hash of 0.
        var result = application?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateApplicationResponse

        // Delegates to Application's own equals, so two responses match exactly when their
        // applications match.
        if (application != other.application) return false

        return true
    }

    /**
     * Copies the current application into a new Builder before running block, so fields that block
     * leaves alone keep their values.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateApplicationResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var application: Application? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateApplicationResponse) : this() {
            this.application = x.application
        }

        @PublishedApi
        internal fun build(): CreateApplicationResponse = CreateApplicationResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
