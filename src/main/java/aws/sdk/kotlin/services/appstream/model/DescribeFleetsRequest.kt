/*
 * Carries an optional names list and nextToken as vals that cannot be reassigned after
 * construction. The constructor is private, so objects are created through Builder.build. The
 * companion invoke starts from an all-null Builder. copy starts from a Builder loaded with this
 * object's values. equals and hashCode compare both fields by value.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Describes the named fleets, or all fleets.
 */
public class DescribeFleetsRequest private constructor(builder: Builder) {
    public val names: List<kotlin.String>? = builder.names
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.appstream.model.DescribeFleetsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeFleetsRequest(")
        append("names=$names,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = names?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.appstream.model.DescribeFleetsRequest

        // List equality goes element by element, so two requests whose names hold the same strings
        // in the same order are equal. A null names and an empty list are not equal.
        if (names != other.names) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Builder(this) assigns the same names list reference, so the copy and the original share that
     * list unless the block sets a new one.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.appstream.model.DescribeFleetsRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var names: List<kotlin.String>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()
        // Marked @PublishedApi because the public inline invoke in the companion is expanded at
        // the call site and must still reach this internal constructor.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.appstream.model.DescribeFleetsRequest) : this() {
            this.names = x.names
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.appstream.model.DescribeFleetsRequest = aws.sdk.kotlin.services.appstream.model.DescribeFleetsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
