/*
 * Packs the three identifiers of an association request into an immutable object built through its
 * nested Builder. Construction flows from the companion invoke or copy, through the builder's
 * fields, to build, which passes the builder to the private constructor. The class itself does no
 * checks, so any of the three may be null when it is built.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Associates an application with an entitlement.
 */
public class AssociateApplicationToEntitlementRequest private constructor(builder: Builder) {
    /**
     * Names and identifiers are stored as given; no trimming or format check happens here.
     */
    public val applicationIdentifier: kotlin.String? = builder.applicationIdentifier
    public val entitlementName: kotlin.String? = builder.entitlementName
    public val stackName: kotlin.String? = builder.stackName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AssociateApplicationToEntitlementRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AssociateApplicationToEntitlementRequest(")
        append("applicationIdentifier=$applicationIdentifier,")
        append("entitlementName=$entitlementName,")
        append("stackName=$stackName")
        append(")")
    }

    /**
     * Combines the three hashes in declaration order, so swapping the entitlementName and
     * stackName values generally yields a different hash.
     */
    override fun hashCode(): kotlin.Int {
        var result = applicationIdentifier?.hashCode() ?: 0
        result = 31 * result + (entitlementName?.hashCode() ?: 0)
        result = 31 * result + (stackName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AssociateApplicationToEntitlementRequest

        if (applicationIdentifier != other.applicationIdentifier) return false
        if (entitlementName != other.entitlementName) return false
        if (stackName != other.stackName) return false

        return true
    }

    /**
     * Copies all three fields into a new builder before the block runs, so unchanged fields carry
     * over.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AssociateApplicationToEntitlementRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var applicationIdentifier: kotlin.String? = null
        public var entitlementName: kotlin.String? = null
        public var stackName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AssociateApplicationToEntitlementRequest) : this() {
            this.applicationIdentifier = x.applicationIdentifier
            this.entitlementName = x.entitlementName
            this.stackName = x.stackName
        }

        @PublishedApi
        internal fun build(): AssociateApplicationToEntitlementRequest = AssociateApplicationToEntitlementRequest(this)

        // Returns this builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
