/*
 * Models an entitlement as seven nullable values: an app visibility setting, a list of attributes,
 * creation and last-modified Instants, a description, a name and a stack name. The private
 * constructor takes each value from a Builder, which callers obtain through the companion invoke
 * or through copy seeded from an existing entitlement. equals, hashCode and toString walk the
 * seven fields in one fixed order. Instances therefore compare by value, and the attribute list
 * compares element by element.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Gives the users whose attributes match access to applications of a stack.
 */
public class Entitlement private constructor(builder: Builder) {
    public val appVisibility: AppVisibility? = builder.appVisibility
    /**
     * Order matters: the same attributes listed in a different order make two entitlements
     * unequal, because List equality is positional.
     */
    public val attributes: List<EntitlementAttribute>? = builder.attributes
    public val createdTime: aws.smithy.kotlin.runtime.time.Instant? = builder.createdTime
    public val description: kotlin.String? = builder.description
    public val lastModifiedTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lastModifiedTime
    public val name: kotlin.String? = builder.name
    public val stackName: kotlin.String? = builder.stackName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Entitlement = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Entitlement(")
        append("appVisibility=$appVisibility,")
        append("attributes=$attributes,")
        append("createdTime=$createdTime,")
        append("description=$description,")
        append("lastModifiedTime=$lastModifiedTime,")
        append("name=$name,")
        append("stackName=$stackName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = appVisibility?.hashCode() ?: 0
        result = 31 * result + (attributes?.hashCode() ?: 0)
        result = 31 * result + (createdTime?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        // Each step multiplies the running result by 31 before adding the next field, so a change
        // in any single field, including lastModifiedTime alone, normally changes the hash.
        result = 31 * result + (lastModifiedTime?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (stackName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Entitlement

        if (appVisibility != other.appVisibility) return false
        if (attributes != other.attributes) return false
        if (createdTime != other.createdTime) return false
        if (description != other.description) return false
        // Timestamps take part in equality, so two entitlements that differ only in
        // lastModifiedTime are unequal.
        if (lastModifiedTime != other.lastModifiedTime) return false
        if (name != other.name) return false
        if (stackName != other.stackName) return false

        return true
    }

    /**
     * A typical call is copy { description = "x" }, which keeps the other six fields and the same
     * attribute list reference.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Entitlement = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var appVisibility: AppVisibility? = null
        public var attributes: List<EntitlementAttribute>? = null
        public var createdTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var description: kotlin.String? = null
        public var lastModifiedTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var name: kotlin.String? = null
        public var stackName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Entitlement) : this() {
            this.appVisibility = x.appVisibility
            // Only the list reference moves over, so the original and its copy share one attribute
            // list.
            this.attributes = x.attributes
            this.createdTime = x.createdTime
            this.description = x.description
            this.lastModifiedTime = x.lastModifiedTime
            this.name = x.name
            this.stackName = x.stackName
        }

        @PublishedApi
        internal fun build(): Entitlement = Entitlement(this)

        // Returns the builder untouched, so build() sees exactly the values the caller set.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
