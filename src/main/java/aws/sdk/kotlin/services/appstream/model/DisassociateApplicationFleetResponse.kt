/*
 * Fieldless response whose members fold into single expressions: toString is a constant, equals
 * checks identity or same class, and hashCode is the class hash. As a result, all instances are
 * equal and hash alike. Construction still passes through Builder, so it follows the same invoke
 * and copy pattern as the models that have fields.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The response of DisassociateApplicationFleet; it has no members.
 */
public class DisassociateApplicationFleetResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DisassociateApplicationFleetResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "DisassociateApplicationFleetResponse()"

    override fun hashCode(): kotlin.Int = this::class.hashCode()

    /**
     * Identity returns true first; otherwise only a non-null object of the same class matches.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other || (other != null && this::class == other::class)

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DisassociateApplicationFleetResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DisassociateApplicationFleetResponse) : this()

        @PublishedApi
        internal fun build(): DisassociateApplicationFleetResponse = DisassociateApplicationFleetResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
