/*
 * Carries the eleven optional inputs for creating an application, including launch details,
 * instance families, platforms and tags, as an immutable value. Values flow from a `Builder` into
 * the private constructor, reached either through the companion `invoke` or through `copy`. `copy`
 * seeds a builder with this instance's fields so that the block only has to set what changes.
 * `equals` and `hashCode` cover all eleven fields in declaration order.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Creates an application.
 */
public class CreateApplicationRequest private constructor(builder: Builder) {
    public val appBlockArn: kotlin.String? = builder.appBlockArn
    public val description: kotlin.String? = builder.description
    public val displayName: kotlin.String? = builder.displayName
    public val iconS3Location: S3Location? = builder.iconS3Location
    /**
     * List order counts: ["a","b"] and ["b","a"] make requests that are unequal under `equals` and
     * usually differ in `hashCode`.
     */
    public val instanceFamilies: List<kotlin.String>? = builder.instanceFamilies
    public val launchParameters: kotlin.String? = builder.launchParameters
    public val launchPath: kotlin.String? = builder.launchPath
    public val name: kotlin.String? = builder.name
    /**
     * The list reference from the builder is kept, not copied, so later changes to a mutable list
     * passed in show through.
     */
    public val platforms: List<PlatformType>? = builder.platforms
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags
    public val workingDirectory: kotlin.String? = builder.workingDirectory

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateApplicationRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateApplicationRequest(")
        append("appBlockArn=$appBlockArn,")
        append("description=$description,")
        append("displayName=$displayName,")
        append("iconS3Location=$iconS3Location,")
        append("instanceFamilies=$instanceFamilies,")
        append("launchParameters=$launchParameters,")
        append("launchPath=$launchPath,")
        append("name=$name,")
        append("platforms=$platforms,")
        append("tags=$tags,")
        append("workingDirectory=$workingDirectory")
        append(")")
    }

    /**
     * Example: with only `appBlockArn` set, that hash is multiplied by 31 ten times as the null
     * fields add 0. With only `workingDirectory` set, the result is that string's hash unchanged.
     */
    override fun hashCode(): kotlin.Int {
        var result = appBlockArn?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (iconS3Location?.hashCode() ?: 0)
        result = 31 * result + (instanceFamilies?.hashCode() ?: 0)
        result = 31 * result + (launchParameters?.hashCode() ?: 0)
        result = 31 * result + (launchPath?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (platforms?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (workingDirectory?.hashCode() ?: 0)
        return result
    }

    /**
     * The check is for the exact runtime class, so a subclass instance is never equal. Collections
     * are compared by content through `!=`.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateApplicationRequest

        if (appBlockArn != other.appBlockArn) return false
        if (description != other.description) return false
        if (displayName != other.displayName) return false
        if (iconS3Location != other.iconS3Location) return false
        if (instanceFamilies != other.instanceFamilies) return false
        if (launchParameters != other.launchParameters) return false
        if (launchPath != other.launchPath) return false
        if (name != other.name) return false
        if (platforms != other.platforms) return false
        if (tags != other.tags) return false
        if (workingDirectory != other.workingDirectory) return false

        return true
    }

    /**
     * For example, `copy { name = "x" }` gives a request that differs only in `name`. Every other
     * field, including the lists and the map, is shared with this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateApplicationRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var appBlockArn: kotlin.String? = null
        public var description: kotlin.String? = null
        public var displayName: kotlin.String? = null
        public var iconS3Location: S3Location? = null
        public var instanceFamilies: List<kotlin.String>? = null
        public var launchParameters: kotlin.String? = null
        public var launchPath: kotlin.String? = null
        public var name: kotlin.String? = null
        public var platforms: List<PlatformType>? = null
        public var tags: Map<kotlin.String, kotlin.String>? = null
        public var workingDirectory: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Takes a shallow snapshot of `x`: the collections and the `S3Location` are the same
        // objects.
        @PublishedApi
        internal constructor(x: CreateApplicationRequest) : this() {
            this.appBlockArn = x.appBlockArn
            this.description = x.description
            this.displayName = x.displayName
            this.iconS3Location = x.iconS3Location
            this.instanceFamilies = x.instanceFamilies
            this.launchParameters = x.launchParameters
            this.launchPath = x.launchPath
            this.name = x.name
            this.platforms = x.platforms
            this.tags = x.tags
            this.workingDirectory = x.workingDirectory
        }

        // The built request reads each var once at construction, so reusing this builder
        // afterwards does not change it.
        @PublishedApi
        internal fun build(): CreateApplicationRequest = CreateApplicationRequest(this)

        // Returns the same builder without changing any var.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
