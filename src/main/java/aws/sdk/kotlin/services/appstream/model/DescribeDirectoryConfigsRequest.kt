/*
 * Carries optional directory names, a maxResults limit and a nextToken for describing directory
 * configs. The types are written without the kotlin prefix, which resolves to the same Kotlin
 * types. The companion object sits after copy; neither difference changes behavior. A Builder
 * filled by invoke or copy is turned into a request by build.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Describes the named directory configs, or all of them.
 */
public class DescribeDirectoryConfigsRequest private constructor(builder: Builder) {
    /**
     * An empty list and null are different values here. equals treats them as unequal, and
     * hashCode gives 1 for the empty list and 0 for null.
     */
    public val directoryNames: List<String>? = builder.directoryNames
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    override fun toString(): String = buildString {
        append("DescribeDirectoryConfigsRequest(")
        append("directoryNames=$directoryNames,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = directoryNames?.hashCode() ?: 0
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        // With directoryNames null, maxResults 10 and nextToken null, the steps give 31*0 + 10 =
        // 10, then 31*10 + 0 = 310.
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeDirectoryConfigsRequest

        if (directoryNames != other.directoryNames) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeDirectoryConfigsRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeDirectoryConfigsRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var directoryNames: List<String>? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeDirectoryConfigsRequest) : this() {
            this.directoryNames = x.directoryNames
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeDirectoryConfigsRequest = DescribeDirectoryConfigsRequest(this)

        /**
         * Written as an expression body; it returns the same builder with no field altered.
         */
        internal fun correctErrors(): Builder = this
    }
}
