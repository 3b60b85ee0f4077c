/*
 * Holds the single optional directoryName sent to delete a directory config. The private
 * constructor means a request is built only through the nested Builder. The companion invoke
 * creates an empty Builder, runs the caller's block on it and calls build. copy first seeds a
 * Builder from an existing request, so the original stays unchanged.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Deletes a directory config.
 */
public class DeleteDirectoryConfigRequest private constructor(builder: Builder) {
    /**
     * Read once from the builder at construction, so later changes to the builder do not reach
     * this value.
     */
    public val directoryName: String? = builder.directoryName

    override fun toString(): String = buildString {
        append("DeleteDirectoryConfigRequest(")
        append("directoryName=$directoryName")
        append(")")
    }

    override fun hashCode(): Int {
        // A null name hashes to 0, so a request built with nothing set has hash 0.
        var result = directoryName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteDirectoryConfigRequest

        if (directoryName != other.directoryName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteDirectoryConfigRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteDirectoryConfigRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var directoryName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteDirectoryConfigRequest) : this() {
            this.directoryName = x.directoryName
        }

        @PublishedApi
        internal fun build(): DeleteDirectoryConfigRequest = DeleteDirectoryConfigRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
