/*
 * Bundles an associated resource, a nextToken and a list of SoftwareAssociations into a response
 * that does not change after build. It is made by running a lambda on a Builder: empty for the
 * companion invoke, filled from this object for copy. build hands the result to the private
 * constructor. toString prints all three fields, and equals and hashCode use them in the same
 * order.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The software associated with a resource.
 */
public class DescribeSoftwareAssociationsResponse private constructor(builder: Builder) {
    public val associatedResource: kotlin.String? = builder.associatedResource
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * Null and an empty list differ under both equals and hashCode.
     */
    public val softwareAssociations: List<SoftwareAssociations>? = builder.softwareAssociations

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeSoftwareAssociationsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeSoftwareAssociationsResponse(")
        append("associatedResource=$associatedResource,")
        append("nextToken=$nextToken,")
        append("softwareAssociations=$softwareAssociations")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With only softwareAssociations set to an empty list, the hash is 0, then 0, then 31 * 0
        // + 1 = 1.
        var result = associatedResource?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (softwareAssociations?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeSoftwareAssociationsResponse

        // Stops at the first unequal field. Each field's own equals decides the result, with null
        // matching only null.
        if (associatedResource != other.associatedResource) return false
        if (nextToken != other.nextToken) return false
        if (softwareAssociations != other.softwareAssociations) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeSoftwareAssociationsResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var associatedResource: kotlin.String? = null
        public var nextToken: kotlin.String? = null
        public var softwareAssociations: List<SoftwareAssociations>? = null

        @PublishedApi
        internal constructor()

        // Copies each reference across. The softwareAssociations list is shared with the source
        // response, not duplicated.
        @PublishedApi
        internal constructor(x: DescribeSoftwareAssociationsResponse) : this() {
            this.associatedResource = x.associatedResource
            this.nextToken = x.nextToken
            this.softwareAssociations = x.softwareAssociations
        }

        @PublishedApi
        internal fun build(): DescribeSoftwareAssociationsResponse = DescribeSoftwareAssociationsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
