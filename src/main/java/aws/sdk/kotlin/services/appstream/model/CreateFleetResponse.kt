/*
 * Wraps the fleet returned by fleet creation in an immutable object that can only be made through
 * its Builder. The companion invoke runs a block on an empty Builder, and copy runs it on one
 * seeded with this response's fleet. Both then call build, which passes the builder to the private
 * constructor.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The result of CreateFleet.
 */
public class CreateFleetResponse private constructor(builder: Builder) {
    public val fleet: aws.sdk.kotlin.services.appstream.model.Fleet? = builder.fleet

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.appstream.model.CreateFleetResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateFleetResponse(")
        append("fleet=$fleet")
        append(")")
    }

    /**
     * The hash is the fleet's own hashCode, or 0 when fleet is null, so it stays in line with
     * equals, which compares only fleet.
     */
    override fun hashCode(): kotlin.Int {
        var result = fleet?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.appstream.model.CreateFleetResponse

        if (fleet != other.fleet) return false

        return true
    }

    /**
     * Not inline, unlike the companion invoke; copy() with no block returns a new, equal response.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.appstream.model.CreateFleetResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var fleet: aws.sdk.kotlin.services.appstream.model.Fleet? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.appstream.model.CreateFleetResponse) : this() {
            this.fleet = x.fleet
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.appstream.model.CreateFleetResponse = aws.sdk.kotlin.services.appstream.model.CreateFleetResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
