package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Amazon AppStream 2.0 virtually delivers your applications by packaging applications into an _app block_. The app block is a Amazon S3 resource that includes the application installation files and metadata that is used by the appstream agent to deliver the application. You can register an application and assign it to multiple Amazon AppStream 2.0 app blocks.
 */
public class AppBlock private constructor(builder: Builder) {
    /**
     * The errors encountered with the app block.
     */
    public val appBlockErrors: List<ErrorDetails>? = builder.appBlockErrors
    /**
     * The arn of the app block.
     */
    public val arn: String? = builder.arn
    /**
     * The time the app block was created.
     */
    public val createdTime: aws.smithy.kotlin.runtime.time.Instant? = builder.createdTime
    /**
     * The description retrieved from the metadata in the zip file of a specific version of the app block package.
     */
    public val description: String? = builder.description
    /**
     * The display name retrieved from the metadata in the zip file of a specific version of the app block package.
     */
    public val displayName: String? = builder.displayName
    /**
     * The name of the app block.
     */
    public val name: String? = builder.name
    /**
     * The packaging type of the app block.
     */
    public val packagingType: aws.sdk.kotlin.services.appstream.model.PackagingType? = builder.packagingType
    /**
     * The details of the script that is run after the app block is deployed to the fleet.
     */
    public val postSetupScriptDetails: aws.sdk.kotlin.services.appstream.model.ScriptDetails? = builder.postSetupScriptDetails
    /**
     * The details of the script that is run when a session on a fleet starts.
     */
    public val setupScriptDetails: aws.sdk.kotlin.services.appstream.model.ScriptDetails? = builder.setupScriptDetails
    /**
     * The Amazon S3 location of the app block.
     */
    public val sourceS3Location: aws.sdk.kotlin.services.appstream.model.S3Location? = builder.sourceS3Location
    /**
     * The state of the app block.
     */
    public val state: aws.sdk.kotlin.services.appstream.model.AppBlockState? = builder.state

    public companion object {
        /**
         * Starts from an empty builder, so any property the block does not set stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.appstream.model.AppBlock = Builder().apply(block).build()
    }

    /**
     * All properties are printed in declaration order, with a comma after each one except the
     * last. Null values show as "null".
     */
    override fun toString(): kotlin.String = buildString {
        append("AppBlock(")
        append("appBlockErrors=$appBlockErrors,")
        append("arn=$arn,")
        append("createdTime=$createdTime,")
        append("description=$description,")
        append("displayName=$displayName,")
        append("name=$name,")
        append("packagingType=$packagingType,")
        append("postSetupScriptDetails=$postSetupScriptDetails,")
        append("setupScriptDetails=$setupScriptDetails,")
        append("sourceS3Location=$sourceS3Location,")
        append("state=$state")
        append(")")
    }

    /**
     * This uses the usual 31-multiplier fold in the same order as equals, and each null counts as
     * 0. If every property is null, the result is 0. If only state is set with hash h, the result
     * is h. Int overflow wraps around and is never an error.
     */
    override fun hashCode(): kotlin.Int {
        // The first property seeds the result, so its hash ends up multiplied by 31 raised to the
        // tenth power, with wraparound.
        var result = appBlockErrors?.hashCode() ?: 0
        result = 31 * result + (arn?.hashCode() ?: 0)
        result = 31 * result + (createdTime?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (packagingType?.hashCode() ?: 0)
        result = 31 * result + (postSetupScriptDetails?.hashCode() ?: 0)
        result = 31 * result + (setupScriptDetails?.hashCode() ?: 0)
        result = 31 * result + (sourceS3Location?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        return result
    }

    /**
     * Equality is by value over all eleven properties, and two nulls count as equal. A property
     * added to the class must be compared here and hashed below, or equal objects could hash
     * differently.
     */
    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        // Only another AppBlock can be equal. Since the class is final, the class check and the
        // type check accept the same objects.
        if (other == null || this::class != other::class) return false

        // This smart cast cannot fail, because the class check above has already passed.
        other as AppBlock

        if (appBlockErrors != other.appBlockErrors) return false
        if (arn != other.arn) return false
        if (createdTime != other.createdTime) return false
        if (description != other.description) return false
        if (displayName != other.displayName) return false
        if (name != other.name) return false
        if (packagingType != other.packagingType) return false
        if (postSetupScriptDetails != other.postSetupScriptDetails) return false
        if (setupScriptDetails != other.setupScriptDetails) return false
        if (sourceS3Location != other.sourceS3Location) return false
        if (state != other.state) return false

        return true
    }

    /**
     * Starts from this object's values, so the new copy keeps every property the block does not
     * set. Calling copy with no block gives an object equal to this one.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.appstream.model.AppBlock = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The errors encountered with the app block.
         */
        public var appBlockErrors: List<aws.sdk.kotlin.services.appstream.model.ErrorDetails>? = null
        /**
         * The arn of the app block.
         */
        public var arn: String? = null
        /**
         * The time the app block was created.
         */
        public var createdTime: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The description retrieved from the metadata in the zip file of a specific version of the app block package.
         */
        public var description: String? = null
        /**
         * The display name retrieved from the metadata in the zip file of a specific version of the app block package.
         */
        public var displayName: String? = null
        /**
         * The name of the app block.
         */
        public var name: String? = null
        /**
         * The packaging type of the app block.
         */
        public var packagingType: aws.sdk.kotlin.services.appstream.model.PackagingType? = null
        /**
         * The details of the script that is run after the app block is deployed to the fleet.
         */
        public var postSetupScriptDetails: aws.sdk.kotlin.services.appstream.model.ScriptDetails? = null
        /**
         * The details of the script that is run when a session on a fleet starts.
         */
        public var setupScriptDetails: aws.sdk.kotlin.services.appstream.model.ScriptDetails? = null
        /**
         * The Amazon S3 location of the app block.
         */
        public var sourceS3Location: aws.sdk.kotlin.services.appstream.model.S3Location? = null
        /**
         * The state of the app block.
         */
        public var state: aws.sdk.kotlin.services.appstream.model.AppBlockState? = null

        // Public inline code can call this constructor, but ordinary callers outside the module
        // cannot.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.appstream.model.AppBlock) : this() {
            // This assigns the same list reference, so the copy and the source share one error
            // list.
            this.appBlockErrors = x.appBlockErrors
            this.arn = x.arn
            this.createdTime = x.createdTime
            this.description = x.description
            this.displayName = x.displayName
            this.name = x.name
            this.packagingType = x.packagingType
            this.postSetupScriptDetails = x.postSetupScriptDetails
            this.setupScriptDetails = x.setupScriptDetails
            this.sourceS3Location = x.sourceS3Location
            this.state = x.state
        }

        // Builds with no validation, because every property may be null.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.appstream.model.AppBlock = AppBlock(this)

        /**
         * The details of the script that is run after the app block is deployed to the fleet.
         */
        public fun postSetupScriptDetails(block: ScriptDetails.Builder.() -> kotlin.Unit) {
            // Each call replaces any earlier value with one built from fresh defaults. It does not
            // merge into the previous value.
            this.postSetupScriptDetails = ScriptDetails.Builder().apply(block).build()
        }

        /**
         * The details of the script that is run when a session on a fleet starts.
         */
        public fun setupScriptDetails(block: ScriptDetails.Builder.() -> kotlin.Unit) {
            // As with the post-setup script, each call replaces the value rather than editing it.
            this.setupScriptDetails = ScriptDetails.Builder().apply(block).build()
        }

        /**
         * The Amazon S3 location of the app block.
         */
        public fun sourceS3Location(block: S3Location.Builder.() -> kotlin.Unit) {
            // This replaces any earlier location. Unset fields in the block come from a new
            // S3Location builder.
            this.sourceS3Location = S3Location.Builder().apply(block).build()
        }

        // Leaves the builder unchanged; no fields need correcting.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
