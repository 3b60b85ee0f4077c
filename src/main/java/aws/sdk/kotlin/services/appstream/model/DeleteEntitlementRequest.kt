/*
 * Carries the entitlement name and its stackName for a delete call; both are optional and both are
 * fixed once build runs. Instances come from the companion invoke or from copy, which each apply a
 * caller block to a Builder and then call build. equals, hashCode and toString cover the two
 * fields in the same order.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Deletes an entitlement.
 */
public class DeleteEntitlementRequest private constructor(builder: Builder) {
    public val name: kotlin.String? = builder.name
    public val stackName: kotlin.String? = builder.stackName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteEntitlementRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteEntitlementRequest(")
        append("name=$name,")
        append("stackName=$stackName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = name?.hashCode() ?: 0
        // Combines the fields as 31 times the name hash plus the stackName hash, with nulls
        // counting as 0. With name unset and stackName "a" that gives 31*0 + 97 = 97.
        result = 31 * result + (stackName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteEntitlementRequest

        if (name != other.name) return false
        if (stackName != other.stackName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteEntitlementRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var stackName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteEntitlementRequest) : this() {
            this.name = x.name
            this.stackName = x.stackName
        }

        @PublishedApi
        internal fun build(): DeleteEntitlementRequest = DeleteEntitlementRequest(this)

        // Returns the same builder without touching either field.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
