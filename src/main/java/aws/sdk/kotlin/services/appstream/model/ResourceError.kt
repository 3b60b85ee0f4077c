/*
 * Immutable record of one resource error, holding an error code, a message and a time, all
 * optional. Instances come from the companion invoke or from copy. Each fills a Builder through a
 * lambda and calls build, which reads the builder's fields once into the vals. equals and hashCode
 * compare all three fields, so two errors with the same code, message and timestamp are
 * interchangeable as map keys or set members.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * An error on a resource.
 */
public class ResourceError private constructor(builder: Builder) {
    public val errorCode: FleetErrorCode? = builder.errorCode
    public val errorMessage: kotlin.String? = builder.errorMessage
    public val errorTimestamp: aws.smithy.kotlin.runtime.time.Instant? = builder.errorTimestamp

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceError = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ResourceError(")
        append("errorCode=$errorCode,")
        append("errorMessage=$errorMessage,")
        append("errorTimestamp=$errorTimestamp")
        append(")")
    }

    /**
     * Folds the fields in with the factor 31, using 0 for each null, so an instance with all three
     * fields null hashes to 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = errorCode?.hashCode() ?: 0
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + (errorTimestamp?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResourceError

        if (errorCode != other.errorCode) return false
        if (errorMessage != other.errorMessage) return false
        if (errorTimestamp != other.errorTimestamp) return false

        return true
    }

    /**
     * Starts a builder from this instance's values, so a block that sets only errorMessage keeps
     * the existing code and timestamp.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ResourceError = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var errorCode: FleetErrorCode? = null
        public var errorMessage: kotlin.String? = null
        public var errorTimestamp: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourceError) : this() {
            this.errorCode = x.errorCode
            this.errorMessage = x.errorMessage
            this.errorTimestamp = x.errorTimestamp
        }

        @PublishedApi
        internal fun build(): ResourceError = ResourceError(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
