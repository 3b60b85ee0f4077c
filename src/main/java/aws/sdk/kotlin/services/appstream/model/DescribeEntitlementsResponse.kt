/*
 * Holds an entitlements list and a nextToken as read-only values, filled from a Builder. The
 * constructor is private, so callers go through the companion invoke or copy. Each of these runs a
 * lambda on a Builder and then calls build, which reads every builder var once into a val. equals,
 * hashCode and toString all use both fields, in declaration order.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The entitlements described.
 */
public class DescribeEntitlementsResponse private constructor(builder: Builder) {
    public val entitlements: List<Entitlement>? = builder.entitlements
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        /**
         * Lets callers write DescribeEntitlementsResponse { nextToken = "a" }. The lambda runs on
         * a fresh Builder whose fields start null, so any field it leaves unset stays null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeEntitlementsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeEntitlementsResponse(")
        append("entitlements=$entitlements,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field counts as 0. With entitlements null and nextToken "a", the result is 31 * 0
        // + 97 = 97.
        var result = entitlements?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeEntitlementsResponse

        if (entitlements != other.entitlements) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeEntitlementsResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var entitlements: List<Entitlement>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeEntitlementsResponse) : this() {
            this.entitlements = x.entitlements
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeEntitlementsResponse = DescribeEntitlementsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
