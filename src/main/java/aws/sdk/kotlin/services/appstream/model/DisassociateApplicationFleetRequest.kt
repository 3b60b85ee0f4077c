/*
 * Represents an application ARN and a fleet name as an immutable request, with both values
 * nullable and left null unless a Builder block sets them. Instances come only from Builder.build,
 * which is reached either through the companion invoke or through copy. copy first loads the
 * current values into a Builder through its secondary constructor. Equality, hashing and the text
 * form are all computed from these two fields in declaration order.
 */
package aws.sdk.kotlin.services.appstream.model

public class DisassociateApplicationFleetRequest private constructor(builder: Builder) {
    public val applicationArn: kotlin.String? = builder.applicationArn

    public val fleetName: kotlin.String? = builder.fleetName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.appstream.model.DisassociateApplicationFleetRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DisassociateApplicationFleetRequest(")
        append("applicationArn=$applicationArn,")
        // A missing value is printed as null, for example
        // DisassociateApplicationFleetRequest(applicationArn=null,fleetName=f1).
        append("fleetName=$fleetName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = applicationArn?.hashCode() ?: 0
        result = 31 * result + (fleetName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DisassociateApplicationFleetRequest

        if (applicationArn != other.applicationArn) return false
        if (fleetName != other.fleetName) return false

        return true
    }

    /**
     * With the default empty block, copy returns a new instance that is equal to this one but is
     * not the same object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.appstream.model.DisassociateApplicationFleetRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var applicationArn: kotlin.String? = null

        public var fleetName: kotlin.String? = null

        /**
         * Construct a Builder with default initialization values
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.appstream.model.DisassociateApplicationFleetRequest) : this() {
            // Copies every field so that a block passed to copy only needs to name the fields it
            // changes.
            this.applicationArn = x.applicationArn
            this.fleetName = x.fleetName
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.appstream.model.DisassociateApplicationFleetRequest = DisassociateApplicationFleetRequest(this)

        /**
         * Correct any validation errors encountered while building this Builder
         */
        internal fun correctErrors(): Builder {

            return this
        }
    }
}
