/*
 * Holds the name of an image builder to start and an optional agent version string, both nullable
 * and fixed once built. Instances come from invoke or copy, each running a block on a Builder and
 * then calling build; copy seeds the builder from this request first. The two fields feed equals,
 * hashCode and toString in the same order.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Starts an image builder.
 */
public class StartImageBuilderRequest private constructor(builder: Builder) {
    public val appstreamAgentVersion: kotlin.String? = builder.appstreamAgentVersion
    public val name: kotlin.String? = builder.name

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StartImageBuilderRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("StartImageBuilderRequest(")
        append("appstreamAgentVersion=$appstreamAgentVersion,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = appstreamAgentVersion?.hashCode() ?: 0
        // Combines the two field hashes as 31 * first + second, with null counting as 0. For a
        // null version and name "a" the result is 31 * 0 + 97 = 97.
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartImageBuilderRequest

        if (appstreamAgentVersion != other.appstreamAgentVersion) return false
        if (name != other.name) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StartImageBuilderRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var appstreamAgentVersion: kotlin.String? = null
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartImageBuilderRequest) : this() {
            this.appstreamAgentVersion = x.appstreamAgentVersion
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): StartImageBuilderRequest = StartImageBuilderRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
