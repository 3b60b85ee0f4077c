/*
 * Fieldless response: the constant toString, class-based equals and class hash make all instances
 * equal and interchangeable. invoke and copy both build through an empty Builder, so the block
 * they take can set nothing.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The response of DisassociateApplicationFromEntitlement; it has no members.
 */
public class DisassociateApplicationFromEntitlementResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DisassociateApplicationFromEntitlementResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "DisassociateApplicationFromEntitlementResponse()"

    override fun hashCode(): kotlin.Int = this::class.hashCode()

    /**
     * Null fails the other != null test, and a different class fails the class comparison, so only
     * another instance of this class is equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other || (other != null && this::class == other::class)

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DisassociateApplicationFromEntitlementResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // Delegates to the no-argument constructor with no body, since there is nothing to copy.
        @PublishedApi
        internal constructor(x: DisassociateApplicationFromEntitlementResponse) : this()

        @PublishedApi
        internal fun build(): DisassociateApplicationFromEntitlementResponse = DisassociateApplicationFromEntitlementResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
