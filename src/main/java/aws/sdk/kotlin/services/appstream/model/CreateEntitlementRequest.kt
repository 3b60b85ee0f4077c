/*
 * Carries the five optional inputs for creating an entitlement on a stack, and cannot be changed
 * once built. Callers write CreateEntitlementRequest { name = ... }, and the companion invoke runs
 * that block on a fresh Builder whose fields all start null. build then passes the builder to the
 * private constructor, which reads each field once, so later edits to the builder do not reach the
 * request. copy seeds a Builder from this request before applying its block, so fields the block
 * leaves alone keep their values.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Creates an entitlement on a stack.
 */
public class CreateEntitlementRequest private constructor(builder: Builder) {
    public val appVisibility: AppVisibility? = builder.appVisibility
    public val attributes: List<EntitlementAttribute>? = builder.attributes
    public val description: kotlin.String? = builder.description
    public val name: kotlin.String? = builder.name
    public val stackName: kotlin.String? = builder.stackName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateEntitlementRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateEntitlementRequest(")
        append("appVisibility=$appVisibility,")
        append("attributes=$attributes,")
        append("description=$description,")
        append("name=$name,")
        append("stackName=$stackName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = appVisibility?.hashCode() ?: 0
        // Each step multiplies the running value by 31 and adds the next field's hash, with null
        // counting as 0. Example: with only name set, the first three steps stay 0, name gives its
        // hash h, and the stackName step yields 31 * h.
        result = 31 * result + (attributes?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (stackName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateEntitlementRequest

        if (appVisibility != other.appVisibility) return false
        if (attributes != other.attributes) return false
        if (description != other.description) return false
        if (name != other.name) return false
        if (stackName != other.stackName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateEntitlementRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var appVisibility: AppVisibility? = null
        public var attributes: List<EntitlementAttribute>? = null
        public var description: kotlin.String? = null
        public var name: kotlin.String? = null
        public var stackName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateEntitlementRequest) : this() {
            this.appVisibility = x.appVisibility
            // The list is taken by reference, not copied, so the new builder and this request
            // share it.
            this.attributes = x.attributes
            this.description = x.description
            this.name = x.name
            this.stackName = x.stackName
        }

        @PublishedApi
        internal fun build(): CreateEntitlementRequest = CreateEntitlementRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
