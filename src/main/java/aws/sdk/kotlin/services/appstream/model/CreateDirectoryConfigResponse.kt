/*
 * Holds the single directoryConfig value returned after a directory config is created, as an
 * immutable object that can only be made through its Builder. The companion invoke and copy each
 * fill a Builder, either fresh or seeded from an existing response. Each then runs the caller's
 * block on it and calls build, which hands the builder to the private constructor to be read once.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The directory config that was created.
 */
public class CreateDirectoryConfigResponse private constructor(builder: Builder) {
    public val directoryConfig: DirectoryConfig? = builder.directoryConfig

    override fun toString(): String = buildString {
        append("CreateDirectoryConfigResponse(")
        append("directoryConfig=$directoryConfig")
        append(")")
    }

    /**
     * A null directoryConfig hashes to 0; otherwise the hash is that value's own hashCode, which
     * keeps it in line with equals, since equals compares only this field.
     */
    override fun hashCode(): Int {
        var result = directoryConfig?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateDirectoryConfigResponse

        if (directoryConfig != other.directoryConfig) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateDirectoryConfigResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateDirectoryConfigResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var directoryConfig: DirectoryConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateDirectoryConfigResponse) : this() {
            this.directoryConfig = x.directoryConfig
        }

        @PublishedApi
        internal fun build(): CreateDirectoryConfigResponse = CreateDirectoryConfigResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
