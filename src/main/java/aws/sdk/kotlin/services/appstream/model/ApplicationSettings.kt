/*
 * Carries two optional settings, an on/off flag and a group name, as an immutable value built
 * through Builder. The companion invoke and copy both end in Builder.build, and equals, hashCode
 * and toString all use both fields.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The persistent application settings given to a stack.
 */
public class ApplicationSettings private constructor(builder: Builder) {
    /**
     * Null means the flag was not set, which is distinct from false for equality and hashing.
     */
    public val enabled: Boolean? = builder.enabled
    public val settingsGroup: String? = builder.settingsGroup

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ApplicationSettings = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ApplicationSettings(")
        append("enabled=$enabled,")
        append("settingsGroup=$settingsGroup")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = enabled?.hashCode() ?: 0
        // With enabled unset the first term is 0, so the hash is just settingsGroup's hash, or 0
        // when that is null too.
        result = 31 * result + (settingsGroup?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ApplicationSettings

        if (enabled != other.enabled) return false
        if (settingsGroup != other.settingsGroup) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ApplicationSettings = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var enabled: Boolean? = null
        public var settingsGroup: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ApplicationSettings) : this() {
            this.enabled = x.enabled
            this.settingsGroup = x.settingsGroup
        }

        @PublishedApi
        internal fun build(): ApplicationSettings = ApplicationSettings(this)

        // Leaves the builder as it is and returns it.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
