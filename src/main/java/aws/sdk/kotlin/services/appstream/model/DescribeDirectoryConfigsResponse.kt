/*
 * Holds the DirectoryConfig list and nextToken returned by a describe call, read once from a
 * Builder and not changeable afterwards. Callers get instances through invoke, or derive one
 * through copy, which leaves the source untouched.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The directory configs found.
 */
public class DescribeDirectoryConfigsResponse private constructor(builder: Builder) {
    public val directoryConfigs: List<DirectoryConfig>? = builder.directoryConfigs
    public val nextToken: String? = builder.nextToken

    override fun toString(): String = buildString {
        append("DescribeDirectoryConfigsResponse(")
        append("directoryConfigs=$directoryConfigs,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * Combines the fields in the fixed order directoryConfigs then nextToken; a response with
     * neither set hashes to 31*0 + 0 = 0.
     */
    override fun hashCode(): Int {
        var result = directoryConfigs?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so only another DescribeDirectoryConfigsResponse can
        // pass.
        if (other == null || this::class != other::class) return false

        other as DescribeDirectoryConfigsResponse

        if (directoryConfigs != other.directoryConfigs) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeDirectoryConfigsResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeDirectoryConfigsResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var directoryConfigs: List<DirectoryConfig>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeDirectoryConfigsResponse) : this() {
            // Both fields are carried over in declaration order, so copy starts from an exact
            // match of the source.
            this.directoryConfigs = x.directoryConfigs
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeDirectoryConfigsResponse = DescribeDirectoryConfigsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
