/*
 * Holds the two optional inputs for asking for an app block builder's streaming URL: the builder's
 * name and a `Long` validity. It is built through `Builder` by way of the companion `invoke` or
 * `copy`. Equality and hashing combine both fields in declaration order.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Asks for a streaming URL of an app block builder.
 */
public class CreateAppBlockBuilderStreamingUrlRequest private constructor(builder: Builder) {
    public val appBlockBuilderName: kotlin.String? = builder.appBlockBuilderName
    /**
     * This is a nullable boxed `Long`. Null means the caller did not set it, which is distinct
     * from 0.
     */
    public val validity: kotlin.Long? = builder.validity

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateAppBlockBuilderStreamingUrlRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateAppBlockBuilderStreamingUrlRequest(")
        append("appBlockBuilderName=$appBlockBuilderName,")
        append("validity=$validity")
        append(")")
    }

    /**
     * Example: name null and validity 3600L. The first step gives 0. The second gives 31*0 +
     * 3600L.hashCode(), which is 3600 because the high 32 bits are zero.
     */
    override fun hashCode(): kotlin.Int {
        var result = appBlockBuilderName?.hashCode() ?: 0
        result = 31 * result + (validity?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateAppBlockBuilderStreamingUrlRequest

        if (appBlockBuilderName != other.appBlockBuilderName) return false
        if (validity != other.validity) return false

        return true
    }

    /**
     * For example, `copy { validity = 60L }` keeps `appBlockBuilderName` from this instance and
     * replaces only `validity`.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateAppBlockBuilderStreamingUrlRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var appBlockBuilderName: kotlin.String? = null
        public var validity: kotlin.Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateAppBlockBuilderStreamingUrlRequest) : this() {
            this.appBlockBuilderName = x.appBlockBuilderName
            this.validity = x.validity
        }

        @PublishedApi
        internal fun build(): CreateAppBlockBuilderStreamingUrlRequest = CreateAppBlockBuilderStreamingUrlRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
