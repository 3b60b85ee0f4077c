/*
 * Pairs a fleet name with a stack name in an immutable request built through the nested Builder,
 * whose two fields start as null. Both ways of constructing it, the companion invoke and copy, end
 * in Builder.build. build hands the Builder to the private constructor, which reads each field
 * once. The value methods below derive from those two fields alone.
 */
package aws.sdk.kotlin.services.appstream.model

public class DisassociateFleetRequest private constructor(builder: Builder) {
    public val fleetName: kotlin.String? = builder.fleetName

    public val stackName: kotlin.String? = builder.stackName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.appstream.model.DisassociateFleetRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DisassociateFleetRequest(")
        append("fleetName=$fleetName,")
        append("stackName=$stackName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = fleetName?.hashCode() ?: 0
        result = 31 * result + (stackName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DisassociateFleetRequest

        // Fields are compared with ==, so two nulls match, while a null against a set value does
        // not.
        if (fleetName != other.fleetName) return false
        if (stackName != other.stackName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.appstream.model.DisassociateFleetRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var fleetName: kotlin.String? = null

        public var stackName: kotlin.String? = null

        /**
         * Construct a Builder with default initialization values
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.appstream.model.DisassociateFleetRequest) : this() {
            this.fleetName = x.fleetName
            this.stackName = x.stackName
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.appstream.model.DisassociateFleetRequest = DisassociateFleetRequest(this)

        /**
         * Correct any validation errors encountered while building this Builder
         */
        internal fun correctErrors(): Builder {

            // Leaves every field as it is, so a Builder with null names is returned unchanged and
            // can still be built.
            return this
        }
    }
}
