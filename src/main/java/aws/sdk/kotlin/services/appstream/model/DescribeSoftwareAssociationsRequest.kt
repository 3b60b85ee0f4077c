/*
 * Holds an associated resource string, a page size and a nextToken as values fixed at
 * construction. A Builder collects them: fresh and all-null through invoke, or pre-loaded through
 * copy. build passes the Builder to the private constructor. All three fields are compared in
 * equals and mixed into hashCode in declaration order.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Describes the software associated with a resource.
 */
public class DescribeSoftwareAssociationsRequest private constructor(builder: Builder) {
    /**
     * Stored as given, including null. No check is made on its content.
     */
    public val associatedResource: kotlin.String? = builder.associatedResource
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeSoftwareAssociationsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeSoftwareAssociationsRequest(")
        append("associatedResource=$associatedResource,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // For associatedResource "a" and the other fields null, the hash goes 97, then 3007, then
        // 93217.
        var result = associatedResource?.hashCode() ?: 0
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeSoftwareAssociationsRequest

        if (associatedResource != other.associatedResource) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Builder(this) copies all three fields before the block runs, so the block overrides only
     * what it sets.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeSoftwareAssociationsRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var associatedResource: kotlin.String? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeSoftwareAssociationsRequest) : this() {
            // Plain field-by-field assignment. A later field added to the class must be copied
            // here too, or copy would drop it.
            this.associatedResource = x.associatedResource
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeSoftwareAssociationsRequest = DescribeSoftwareAssociationsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
