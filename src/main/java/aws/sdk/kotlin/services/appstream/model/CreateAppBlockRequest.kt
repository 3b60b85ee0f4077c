/*
 * Carries the eight optional inputs for creating an app block as an immutable value. Inputs
 * include the setup and post-setup script details and a source S3 location. A caller fills a
 * `Builder` through the companion `invoke`, or starts from an existing request with `copy`.
 * `build` passes the builder to the private constructor, which reads each var once. `equals`,
 * `hashCode` and `toString` all walk the fields in declaration order.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Creates an app block.
 */
public class CreateAppBlockRequest private constructor(builder: Builder) {
    public val description: kotlin.String? = builder.description
    public val displayName: kotlin.String? = builder.displayName
    public val name: kotlin.String? = builder.name
    public val packagingType: PackagingType? = builder.packagingType
    /**
     * This and `setupScriptDetails` have the same type but are separate fields. Setting one never
     * fills the other.
     */
    public val postSetupScriptDetails: ScriptDetails? = builder.postSetupScriptDetails
    public val setupScriptDetails: ScriptDetails? = builder.setupScriptDetails
    public val sourceS3Location: S3Location? = builder.sourceS3Location
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateAppBlockRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateAppBlockRequest(")
        append("description=$description,")
        append("displayName=$displayName,")
        append("name=$name,")
        append("packagingType=$packagingType,")
        append("postSetupScriptDetails=$postSetupScriptDetails,")
        append("setupScriptDetails=$setupScriptDetails,")
        append("sourceS3Location=$sourceS3Location,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Because each field enters at its own power of 31, swapping the values of
     * `postSetupScriptDetails` and `setupScriptDetails` usually changes the hash, even though the
     * same two objects are present.
     */
    override fun hashCode(): kotlin.Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (packagingType?.hashCode() ?: 0)
        result = 31 * result + (postSetupScriptDetails?.hashCode() ?: 0)
        result = 31 * result + (setupScriptDetails?.hashCode() ?: 0)
        result = 31 * result + (sourceS3Location?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    /**
     * The comparison is positional per field. A request with the setup and post-setup scripts
     * swapped is not equal to the original.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateAppBlockRequest

        if (description != other.description) return false
        if (displayName != other.displayName) return false
        if (name != other.name) return false
        if (packagingType != other.packagingType) return false
        if (postSetupScriptDetails != other.postSetupScriptDetails) return false
        if (setupScriptDetails != other.setupScriptDetails) return false
        if (sourceS3Location != other.sourceS3Location) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Calling this with no block yields an equal but distinct instance. Any map or nested object
     * is shared with this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateAppBlockRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var description: kotlin.String? = null
        public var displayName: kotlin.String? = null
        public var name: kotlin.String? = null
        public var packagingType: PackagingType? = null
        public var postSetupScriptDetails: ScriptDetails? = null
        public var setupScriptDetails: ScriptDetails? = null
        public var sourceS3Location: S3Location? = null
        public var tags: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        // Copies references only. The `tags` map and the `ScriptDetails` and `S3Location` objects
        // are the same instances that `x` holds.
        @PublishedApi
        internal constructor(x: CreateAppBlockRequest) : this() {
            this.description = x.description
            this.displayName = x.displayName
            this.name = x.name
            this.packagingType = x.packagingType
            this.postSetupScriptDetails = x.postSetupScriptDetails
            this.setupScriptDetails = x.setupScriptDetails
            this.sourceS3Location = x.sourceS3Location
            this.tags = x.tags
        }

        // Later changes to this builder do not reach the object returned here.
        @PublishedApi
        internal fun build(): CreateAppBlockRequest = CreateAppBlockRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
