/*
 * Describes one storage connector setting: an optional connector type, two optional string lists
 * of domains and an optional resource identifier. The fields cannot be reassigned after
 * construction. It is built through its nested Builder via invoke or copy, with copy starting from
 * this connector's fields. All four fields take part, in the same order, in equals, hashCode and
 * toString.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * A persistent storage option of a stack.
 */
public class StorageConnector private constructor(builder: Builder) {
    public val connectorType: StorageConnectorType? = builder.connectorType
    /**
     * Kept as the same list object the builder held, not a copy. List equality compares elements
     * in order, so ["a","b"] and ["b","a"] differ, and a null list never equals an empty one.
     */
    public val domains: List<String>? = builder.domains
    public val domainsRequireAdminConsent: List<String>? = builder.domainsRequireAdminConsent
    public val resourceIdentifier: String? = builder.resourceIdentifier

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StorageConnector = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("StorageConnector(")
        append("connectorType=$connectorType,")
        append("domains=$domains,")
        append("domainsRequireAdminConsent=$domainsRequireAdminConsent,")
        append("resourceIdentifier=$resourceIdentifier")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = connectorType?.hashCode() ?: 0
        // Folds each field in as 31 * result + hash, with null counting as 0. With only
        // resourceIdentifier set to "a", the result is ((0 * 31 + 0) * 31 + 0) * 31 + 97 = 97.
        result = 31 * result + (domains?.hashCode() ?: 0)
        result = 31 * result + (domainsRequireAdminConsent?.hashCode() ?: 0)
        result = 31 * result + (resourceIdentifier?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StorageConnector

        if (connectorType != other.connectorType) return false
        if (domains != other.domains) return false
        if (domainsRequireAdminConsent != other.domainsRequireAdminConsent) return false
        if (resourceIdentifier != other.resourceIdentifier) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StorageConnector = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var connectorType: StorageConnectorType? = null
        public var domains: List<String>? = null
        public var domainsRequireAdminConsent: List<String>? = null
        public var resourceIdentifier: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StorageConnector) : this() {
            this.connectorType = x.connectorType
            this.domains = x.domains
            this.domainsRequireAdminConsent = x.domainsRequireAdminConsent
            this.resourceIdentifier = x.resourceIdentifier
        }

        @PublishedApi
        internal fun build(): StorageConnector = StorageConnector(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
