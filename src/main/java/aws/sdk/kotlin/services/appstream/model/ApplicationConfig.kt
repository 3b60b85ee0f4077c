/*
 * Holds an immutable record of seven optional strings describing one application, filled through a
 * mutable Builder. Callers build it with the companion invoke lambda or derive a changed copy with
 * copy, and both go through Builder.build, which hands the builder to the private constructor.
 * Equality, hashing and toString each cover all seven fields in the same order, so two configs
 * with the same values are interchangeable as map keys.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An application of an imported image's catalog. */
public class ApplicationConfig private constructor(builder: Builder) {
    /**
     * Each property is read once from the builder at construction, so later changes to that
     * builder do not reach this object.
     */
    public val absoluteAppPath: kotlin.String? = builder.absoluteAppPath
    public val absoluteIconPath: kotlin.String? = builder.absoluteIconPath
    public val absoluteManifestPath: kotlin.String? = builder.absoluteManifestPath
    public val displayName: kotlin.String? = builder.displayName
    public val launchParameters: kotlin.String? = builder.launchParameters
    public val name: kotlin.String? = builder.name
    public val workingDirectory: kotlin.String? = builder.workingDirectory

    public companion object {
        /**
         * Runs the block on a fresh Builder whose fields all start null, so any field the block
         * leaves unset stays null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ApplicationConfig = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ApplicationConfig(")
        append("absoluteAppPath=$absoluteAppPath,")
        append("absoluteIconPath=$absoluteIconPath,")
        append("absoluteManifestPath=$absoluteManifestPath,")
        append("displayName=$displayName,")
        append("launchParameters=$launchParameters,")
        append("name=$name,")
        append("workingDirectory=$workingDirectory")
        append(")")
    }

    /**
     * Folds the fields with the 31-multiplier scheme and counts null as 0, so an instance with
     * every field null hashes to 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = absoluteAppPath?.hashCode() ?: 0
        result = 31 * result + (absoluteIconPath?.hashCode() ?: 0)
        result = 31 * result + (absoluteManifestPath?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (launchParameters?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (workingDirectory?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so only another ApplicationConfig can be equal.
        if (other == null || this::class != other::class) return false

        other as ApplicationConfig

        if (absoluteAppPath != other.absoluteAppPath) return false
        if (absoluteIconPath != other.absoluteIconPath) return false
        if (absoluteManifestPath != other.absoluteManifestPath) return false
        if (displayName != other.displayName) return false
        if (launchParameters != other.launchParameters) return false
        if (name != other.name) return false
        if (workingDirectory != other.workingDirectory) return false

        return true
    }

    /**
     * Seeds the builder from this instance, so the block only needs to set the fields that change;
     * the default empty block gives an equal but separate object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ApplicationConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var absoluteAppPath: kotlin.String? = null
        public var absoluteIconPath: kotlin.String? = null
        public var absoluteManifestPath: kotlin.String? = null
        public var displayName: kotlin.String? = null
        public var launchParameters: kotlin.String? = null
        public var name: kotlin.String? = null
        public var workingDirectory: kotlin.String? = null

        // Internal but published so that the public inline invoke and copy can call it from
        // callers' code.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ApplicationConfig) : this() {
            this.absoluteAppPath = x.absoluteAppPath
            this.absoluteIconPath = x.absoluteIconPath
            this.absoluteManifestPath = x.absoluteManifestPath
            this.displayName = x.displayName
            this.launchParameters = x.launchParameters
            this.name = x.name
            this.workingDirectory = x.workingDirectory
        }

        @PublishedApi
        internal fun build(): ApplicationConfig = ApplicationConfig(this)

        // Returns the builder unchanged; no field is filled in or checked.
        internal fun correctErrors(): Builder = this
    }
}
