/*
 * Carries three nullable strings naming an application, an entitlement and a stack, gathered
 * through a Builder and then fixed in an immutable object. A caller writes
 * DisassociateApplicationFromEntitlementRequest { ... }, which the companion invoke turns into
 * Builder().apply(block).build(). copy takes the same path but starts from a Builder preloaded
 * with this instance's values. No field is checked at build time, so any of the three may reach
 * the instance as null. equals and hashCode follow the same field order, so equal instances hash
 * alike.
 */
package aws.sdk.kotlin.services.appstream.model

public class DisassociateApplicationFromEntitlementRequest private constructor(builder: Builder) {
    public val applicationIdentifier: kotlin.String? = builder.applicationIdentifier

    public val entitlementName: kotlin.String? = builder.entitlementName

    public val stackName: kotlin.String? = builder.stackName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.appstream.model.DisassociateApplicationFromEntitlementRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DisassociateApplicationFromEntitlementRequest(")
        append("applicationIdentifier=$applicationIdentifier,")
        append("entitlementName=$entitlementName,")
        append("stackName=$stackName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = applicationIdentifier?.hashCode() ?: 0
        result = 31 * result + (entitlementName?.hashCode() ?: 0)
        // Each step multiplies the running value by 31 before adding the next hash, so order
        // matters: hashes a, b and c give 31*(31*a+b)+c = 961a+31b+c, with Int overflow wrapping
        // around.
        result = 31 * result + (stackName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Any other type or a null argument ends the check here, before the cast below, so that
        // cast cannot fail.
        if (other == null || this::class != other::class) return false

        other as DisassociateApplicationFromEntitlementRequest

        if (applicationIdentifier != other.applicationIdentifier) return false
        if (entitlementName != other.entitlementName) return false
        if (stackName != other.stackName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.appstream.model.DisassociateApplicationFromEntitlementRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var applicationIdentifier: kotlin.String? = null

        public var entitlementName: kotlin.String? = null

        public var stackName: kotlin.String? = null

        /**
         * Construct a Builder with default initialization values
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.appstream.model.DisassociateApplicationFromEntitlementRequest) : this() {
            this.applicationIdentifier = x.applicationIdentifier
            this.entitlementName = x.entitlementName
            this.stackName = x.stackName
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.appstream.model.DisassociateApplicationFromEntitlementRequest = DisassociateApplicationFromEntitlementRequest(this)

        /**
         * Correct any validation errors encountered while building this Builder
         */
        internal fun correctErrors(): Builder {

            return this
        }
    }
}
