/*
 * Holds one name/value pair of the kind an entitlement lists as attributes. Both strings are
 * nullable and unchecked. Equality and hashing use both, so pairs with the same name but different
 * values are unequal.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * A user attribute that an entitlement matches.
 */
public class EntitlementAttribute private constructor(builder: Builder) {
    public val name: kotlin.String? = builder.name
    public val value: kotlin.String? = builder.value

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): EntitlementAttribute = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("EntitlementAttribute(")
        append("name=$name,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = name?.hashCode() ?: 0
        // Example: with name null and value hashing to v, the result is 31 * 0 + v = v; with name
        // hashing to n and value null, it is 31 * n.
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EntitlementAttribute

        if (name != other.name) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Called with no block, copy returns a new instance equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): EntitlementAttribute = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var value: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EntitlementAttribute) : this() {
            this.name = x.name
            // Both fields are immutable strings, so nothing mutable is shared between the source
            // and the builder.
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): EntitlementAttribute = EntitlementAttribute(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
