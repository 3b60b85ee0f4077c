/*
 * Wraps an optional list of Fleet values and a nextToken in an object whose fields cannot be
 * reassigned. It is produced by running a lambda on a Builder and then calling build. The
 * companion invoke begins from empty fields, while copy begins from the current values.
 * Value-based equals and hashCode let two responses with equal fleets and tokens be treated as the
 * same.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The result of DescribeFleets.
 */
public class DescribeFleetsResponse private constructor(builder: Builder) {
    public val fleets: List<aws.sdk.kotlin.services.appstream.model.Fleet>? = builder.fleets
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.appstream.model.DescribeFleetsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeFleetsResponse(")
        append("fleets=$fleets,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null fleets contributes 0, but an empty list hashes to 1. With nextToken "a", null
        // fleets gives 97, while an empty list gives 31 * 1 + 97 = 128.
        var result = fleets?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The class is final, so this check lets through only another DescribeFleetsResponse. A
        // null other returns false here, before the cast below could fail.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.appstream.model.DescribeFleetsResponse

        if (fleets != other.fleets) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.appstream.model.DescribeFleetsResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var fleets: List<aws.sdk.kotlin.services.appstream.model.Fleet>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()
        // Seeds the builder from an existing response, so copy changes only what its block
        // assigns.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.appstream.model.DescribeFleetsResponse) : this() {
            this.fleets = x.fleets
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.appstream.model.DescribeFleetsResponse = aws.sdk.kotlin.services.appstream.model.DescribeFleetsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
