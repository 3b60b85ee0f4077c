/*
 * Models a directory config as five nullable values: certificate-based auth properties, a creation
 * Instant, a directory name, a list of OU distinguished names and service account credentials. The
 * private constructor reads each value from a Builder, and the companion invoke and copy are the
 * only routes to a new instance. copy starts from the current values, so its block needs to set
 * only what changes. Value equality spans all five fields, and nested types compare through their
 * own equals.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * A directory config: the directory name, its OU names and the credentials used to join it.
 */
public class DirectoryConfig private constructor(builder: Builder) {
    public val certificateBasedAuthProperties: CertificateBasedAuthProperties? = builder.certificateBasedAuthProperties
    public val createdTime: aws.smithy.kotlin.runtime.time.Instant? = builder.createdTime
    public val directoryName: String? = builder.directoryName
    public val organizationalUnitDistinguishedNames: List<String>? = builder.organizationalUnitDistinguishedNames
    public val serviceAccountCredentials: ServiceAccountCredentials? = builder.serviceAccountCredentials

    override fun toString(): String = buildString {
        append("DirectoryConfig(")
        append("certificateBasedAuthProperties=$certificateBasedAuthProperties,")
        append("createdTime=$createdTime,")
        append("directoryName=$directoryName,")
        append("organizationalUnitDistinguishedNames=$organizationalUnitDistinguishedNames,")
        append("serviceAccountCredentials=$serviceAccountCredentials")
        append(")")
    }

    override fun hashCode(): Int {
        var result = certificateBasedAuthProperties?.hashCode() ?: 0
        // createdTime contributes through Instant.hashCode, so two configs that differ only in
        // creation time hash differently in most cases and are always unequal.
        result = 31 * result + (createdTime?.hashCode() ?: 0)
        result = 31 * result + (directoryName?.hashCode() ?: 0)
        // The OU list hashes by its elements in order, so the same names in a different order
        // change the hash and fail equals.
        result = 31 * result + (organizationalUnitDistinguishedNames?.hashCode() ?: 0)
        result = 31 * result + (serviceAccountCredentials?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Kotlin classes are final by default, so this check admits only other DirectoryConfig
        // instances; null or any other type is unequal.
        if (other == null || this::class != other::class) return false

        other as DirectoryConfig

        if (certificateBasedAuthProperties != other.certificateBasedAuthProperties) return false
        if (createdTime != other.createdTime) return false
        if (directoryName != other.directoryName) return false
        if (organizationalUnitDistinguishedNames != other.organizationalUnitDistinguishedNames) return false
        if (serviceAccountCredentials != other.serviceAccountCredentials) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DirectoryConfig = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DirectoryConfig = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var certificateBasedAuthProperties: CertificateBasedAuthProperties? = null
        public var createdTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var directoryName: String? = null
        public var organizationalUnitDistinguishedNames: List<String>? = null
        public var serviceAccountCredentials: ServiceAccountCredentials? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DirectoryConfig) : this() {
            this.certificateBasedAuthProperties = x.certificateBasedAuthProperties
            this.createdTime = x.createdTime
            this.directoryName = x.directoryName
            this.organizationalUnitDistinguishedNames = x.organizationalUnitDistinguishedNames
            this.serviceAccountCredentials = x.serviceAccountCredentials
        }

        @PublishedApi
        internal fun build(): DirectoryConfig = DirectoryConfig(this)

        /**
         * Expression body that returns this builder untouched; no defaults are filled in.
         */
        internal fun correctErrors(): Builder = this
    }
}
