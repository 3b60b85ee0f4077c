/*
 * Holds the two optional string inputs of a disassociate call as an immutable value, filled in
 * only through the nested Builder. The companion invoke runs a caller's block on a fresh Builder
 * and then calls build. copy instead seeds a Builder from an existing instance, so its block
 * changes only the fields it sets. Each property is read from the Builder once, at construction,
 * so later changes to that Builder do not reach an instance already built. equals, hashCode and
 * toString all read the same two fields.
 */
package aws.sdk.kotlin.services.appstream.model

public class DisassociateAppBlockBuilderAppBlockRequest private constructor(builder: Builder) {
    public val appBlockArn: kotlin.String? = builder.appBlockArn

    public val appBlockBuilderName: kotlin.String? = builder.appBlockBuilderName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.appstream.model.DisassociateAppBlockBuilderAppBlockRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DisassociateAppBlockBuilderAppBlockRequest(")
        append("appBlockArn=$appBlockArn,")
        append("appBlockBuilderName=$appBlockBuilderName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field counts as 0, so with appBlockArn null and appBlockBuilderName hashing to h
        // the result is 31*0+h = h.
        var result = appBlockArn?.hashCode() ?: 0
        result = 31 * result + (appBlockBuilderName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DisassociateAppBlockBuilderAppBlockRequest

        if (appBlockArn != other.appBlockArn) return false
        if (appBlockBuilderName != other.appBlockBuilderName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.appstream.model.DisassociateAppBlockBuilderAppBlockRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var appBlockArn: kotlin.String? = null

        public var appBlockBuilderName: kotlin.String? = null

        /**
         * Construct a Builder with default initialization values
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.appstream.model.DisassociateAppBlockBuilderAppBlockRequest) : this() {
            this.appBlockArn = x.appBlockArn
            this.appBlockBuilderName = x.appBlockBuilderName
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.appstream.model.DisassociateAppBlockBuilderAppBlockRequest = DisassociateAppBlockBuilderAppBlockRequest(this)

        /**
         * Correct any validation errors encountered while building this Builder
         */
        internal fun correctErrors(): Builder {

            // Returns the same Builder untouched, since there is no field here that it adjusts.
            return this
        }
    }
}
