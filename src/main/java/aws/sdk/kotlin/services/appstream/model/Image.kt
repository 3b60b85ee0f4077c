package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Describes an image.
 */
public class Image private constructor(builder: Builder) {
    /**
     * The applications associated with the image.
     */
    public val applications: List<Application>? = builder.applications
    /**
     * The version of the AppStream 2.0 agent to use for instances that are launched from this image.
     */
    public val appstreamAgentVersion: String? = builder.appstreamAgentVersion
    /**
     * The ARN of the image.
     */
    public val arn: String? = builder.arn
    /**
     * The ARN of the image from which this image was created.
     */
    public val baseImageArn: String? = builder.baseImageArn
    /**
     * The time stamp when the image was created.
     */
    public val createdTime: Instant? = builder.createdTime
    /**
     * The description to display.
     */
    public val description: String? = builder.description
    /**
     * The image name to display.
     */
    public val displayName: String? = builder.displayName
    /**
     * Describes whether Dynamic App Providers is enabled within an AppStream 2.0 image.
     */
    public val dynamicAppProvidersEnabled: DynamicAppProvidersEnabled? = builder.dynamicAppProvidersEnabled
    /**
     * The name of the image builder that was used to create the private image. If the image is shared, this value is
     * null.
     */
    public val imageBuilderName: String? = builder.imageBuilderName
    /**
     * Indicates whether an image builder can be launched from this image.
     */
    public val imageBuilderSupported: Boolean? = builder.imageBuilderSupported
    /**
     * Describes the errors that are returned when a new image can't be created.
     */
    public val imageErrors: List<ResourceError>? = builder.imageErrors
    /**
     * Describes the permissions for an image.
     */
    public val imagePermissions: ImagePermissions? = builder.imagePermissions
    /**
     * Indicates whether an image has been shared to other accounts or not.
     */
    public val imageSharedWithOthers: ImageSharedWithOthers? = builder.imageSharedWithOthers
    /**
     * Indicates whether an image was created directly within the AWS AppStream 2.0 account, or the image includes an
     * application catalog and associated file samples.
     */
    public val imageType: ImageType? = builder.imageType
    /**
     * Describes values related to versioning of a custom agent requested on a Fleet.
     */
    public val latestAppstreamAgentVersion: LatestAppstreamAgentVersion? = builder.latestAppstreamAgentVersion
    /**
     * Indicates whether the image is configured for managed software or not.
     */
    public val managedSoftwareIncluded: Boolean? = builder.managedSoftwareIncluded
    /**
     * The name of the image.
     */
    public val name: String? = builder.name
    /**
     * The operating system platform of the image.
     */
    public val platform: PlatformType? = builder.platform
    /**
     * The release date of the public base image. For private images, this date is the release date of the base image
     * from which the image was created.
     */
    public val publicBaseImageReleasedDate: Instant? = builder.publicBaseImageReleasedDate
    /**
     * The image starts in the PENDING state. If image creation succeeds, the state reverts to AVAILABLE. If image
     * creation fails, the state becomes FAILED.
     */
    public val state: ImageState? = builder.state
    /**
     * The reason why the last state change occurred.
     */
    public val stateChangeReason: ImageStateChangeReason? = builder.stateChangeReason
    /**
     * The instance families that the image supports. Instance families include _General Purpose_ and _Graphics
     * Design_.
     */
    public val supportedInstanceFamilies: List<String>? = builder.supportedInstanceFamilies
    /**
     * Indicates whether the image is public or private.
     */
    public val visibility: VisibilityType? = builder.visibility

    /**
     * The invoke operator lets callers write Image { ... } as if calling a constructor, since the
     * real constructor is private.
     */
    public companion object {
        /**
         * Starts from an empty builder, so any property not set in block stays null in the result;
         * no property is required.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Image = Builder().apply(block).build()
    }

    /**
     * Lists every property in declaration order, with null shown as "null". Nothing is redacted,
     * so the output includes the arn, name and description values as they are.
     */
    override fun toString(): String = buildString {
        append("Image(")
        append("applications=$applications,")
        append("appstreamAgentVersion=$appstreamAgentVersion,")
        append("arn=$arn,")
        append("baseImageArn=$baseImageArn,")
        append("createdTime=$createdTime,")
        append("description=$description,")
        append("displayName=$displayName,")
        append("dynamicAppProvidersEnabled=$dynamicAppProvidersEnabled,")
        append("imageBuilderName=$imageBuilderName,")
        append("imageBuilderSupported=$imageBuilderSupported,")
        append("imageErrors=$imageErrors,")
        append("imagePermissions=$imagePermissions,")
        append("imageSharedWithOthers=$imageSharedWithOthers,")
        append("imageType=$imageType,")
        append("latestAppstreamAgentVersion=$latestAppstreamAgentVersion,")
        append("managedSoftwareIncluded=$managedSoftwareIncluded,")
        append("name=$name,")
        append("platform=$platform,")
        append("publicBaseImageReleasedDate=$publicBaseImageReleasedDate,")
        append("state=$state,")
        append("stateChangeReason=$stateChangeReason,")
        append("supportedInstanceFamilies=$supportedInstanceFamilies,")
        // The last entry has no trailing comma, so a property added after visibility must put a
        // comma here.
        append("visibility=$visibility")
        append(")")
    }

    /**
     * Combines every property in declaration order with the usual 31 multiplier; Int overflow
     * wraps silently. An Image with every property null hashes to 0, and one with only arn set
     * hashes to arn.hashCode() * 31^20 (wrapped), since 20 properties follow it.
     */
    override fun hashCode(): kotlin.Int {
        // On a nullable List this call resolves to the Any? extension, which yields 0 for null, so
        // it matches the "?: 0" form used for the other properties.
        var result = applications.hashCode()
        result = 31 * result + (appstreamAgentVersion?.hashCode() ?: 0)
        result = 31 * result + (arn?.hashCode() ?: 0)
        result = 31 * result + (baseImageArn?.hashCode() ?: 0)
        result = 31 * result + (createdTime?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (dynamicAppProvidersEnabled?.hashCode() ?: 0)
        result = 31 * result + (imageBuilderName?.hashCode() ?: 0)
        result = 31 * result + (imageBuilderSupported?.hashCode() ?: 0)
        // Nullable list, so this hashes to 0 when unset. A non-null list hashes by its elements in
        // order, and an empty list gives 1, not 0.
        result = 31 * result + (imageErrors.hashCode())
        result = 31 * result + (imagePermissions?.hashCode() ?: 0)
        result = 31 * result + (imageSharedWithOthers?.hashCode() ?: 0)
        result = 31 * result + (imageType?.hashCode() ?: 0)
        result = 31 * result + (latestAppstreamAgentVersion?.hashCode() ?: 0)
        result = 31 * result + (managedSoftwareIncluded?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (platform?.hashCode() ?: 0)
        result = 31 * result + (publicBaseImageReleasedDate?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (stateChangeReason?.hashCode() ?: 0)
        result = 31 * result + (supportedInstanceFamilies.hashCode())
        result = 31 * result + (visibility?.hashCode() ?: 0)
        return result
    }

    /**
     * Two images are equal only when all 23 properties match. Lists compare element by element in
     * order, so the same entries in another order are not equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Exact class comparison rather than "is", so the check stays symmetric.
        if (other == null || this::class != other::class) return false

        other as Image

        // The property order here need not match hashCode, but every property used there must be
        // compared here, or equal images could hash differently.
        if (applications != other.applications) return false
        if (appstreamAgentVersion != other.appstreamAgentVersion) return false
        if (arn != other.arn) return false
        if (baseImageArn != other.baseImageArn) return false
        if (createdTime != other.createdTime) return false
        if (description != other.description) return false
        if (displayName != other.displayName) return false
        if (dynamicAppProvidersEnabled != other.dynamicAppProvidersEnabled) return false
        if (imageBuilderName != other.imageBuilderName) return false
        if (imageBuilderSupported != other.imageBuilderSupported) return false
        if (imageErrors != other.imageErrors) return false
        if (imagePermissions != other.imagePermissions) return false
        if (imageSharedWithOthers != other.imageSharedWithOthers) return false
        if (imageType != other.imageType) return false
        if (latestAppstreamAgentVersion != other.latestAppstreamAgentVersion) return false
        if (managedSoftwareIncluded != other.managedSoftwareIncluded) return false
        if (name != other.name) return false
        if (platform != other.platform) return false
        if (publicBaseImageReleasedDate != other.publicBaseImageReleasedDate) return false
        if (state != other.state) return false
        if (stateChangeReason != other.stateChangeReason) return false
        if (supportedInstanceFamilies != other.supportedInstanceFamilies) return false
        if (visibility != other.visibility) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): Image = Builder(this).apply(block).build()

    /**
     * Mutable staging object for Image. Every property defaults to null, and build reads them
     * once, so later changes to a builder do not reach an Image already built.
     */
    @SdkDsl
    public class Builder {
        /**
         * The applications associated with the image.
         */
        public var applications: List<Application>? = null
        /**
         * The version of the AppStream 2.0 agent to use for instances that are launched from this image.
         */
        public var appstreamAgentVersion: String? = null
        /**
         * The ARN of the image.
         */
        public var arn: String? = null
        /**
         * The ARN of the image from which this image was created.
         */
        public var baseImageArn: String? = null
        /**
         * The time stamp when the image was created.
         */
        public var createdTime: Instant? = null
        /**
         * The description to display.
         */
        public var description: String? = null
        /**
         * The image name to display.
         */
        public var displayName: String? = null
        /**
         * Describes whether Dynamic App Providers is enabled within an AppStream 2.0 image.
         */
        public var dynamicAppProvidersEnabled: DynamicAppProvidersEnabled? = null
        /**
         * The name of the image builder that was used to create the private image. If the image is shared, this value
         * is null.
         */
        public var imageBuilderName: String? = null
        /**
         * Indicates whether an image builder can be launched from this image.
         */
        public var imageBuilderSupported: Boolean? = null
        /**
         * Describes the errors that are returned when a new image can't be created.
         */
        public var imageErrors: List<ResourceError>? = null
        /**
         * Describes the permissions for an image.
         */
        public var imagePermissions: ImagePermissions? = null
        /**
         * Indicates whether an image has been shared to other accounts or not.
         */
        public var imageSharedWithOthers: ImageSharedWithOthers? = null
        /**
         * Indicates whether an image was created directly within the AWS AppStream 2.0 account, or the image includes
         * an application catalog and associated file samples.
         */
        public var imageType: ImageType? = null
        /**
         * Describes values related to versioning of a custom agent requested on a Fleet.
         */
        public var latestAppstreamAgentVersion: LatestAppstreamAgentVersion? = null
        /**
         * Indicates whether the image is configured for managed software or not.
         */
        public var managedSoftwareIncluded: Boolean? = null
        /**
         * The name of the image.
         */
        public var name: String? = null
        /**
         * The operating system platform of the image.
         */
        public var platform: PlatformType? = null
        /**
         * The release date of the public base image. For private images, this date is the release date of the base
         * image from which the image was created.
         */
        public var publicBaseImageReleasedDate: Instant? = null
        /**
         * The image starts in the PENDING state. If image creation succeeds, the state reverts to AVAILABLE. If image
         * creation fails, the state becomes FAILED.
         */
        public var state: ImageState? = null
        /**
         * The reason why the last state change occurred.
         */
        public var stateChangeReason: ImageStateChangeReason? = null
        /**
         * The instance families that the image supports. Instance families include _General Purpose_ and _Graphics
         * Design_.
         */
        public var supportedInstanceFamilies: List<String>? = null
        /**
         * Indicates whether the image is public or private.
         */
        public var visibility: VisibilityType? = null

        /**
         * Describes the permissions for an image.
         */
        public fun imagePermissions(block: ImagePermissions.Builder.() -> kotlin.Unit) {
            // Builds a fresh ImagePermissions from block alone and replaces any value already set;
            // earlier fields are not merged in.
            this.imagePermissions = ImagePermissions.invoke(block)
        }
        /**
         * The reason why the last state change occurred.
         */
        public fun stateChangeReason(block: ImageStateChangeReason.Builder.() -> kotlin.Unit) {
            // Like imagePermissions, this replaces rather than merges an existing
            // stateChangeReason.
            this.stateChangeReason = ImageStateChangeReason.invoke(block)
        }

        // Internal so images are created through invoke or copy; @PublishedApi lets the inline
        // invoke reach it.
        @PublishedApi
        internal constructor()

        // Used by copy. Each property is assigned by reference, so both images point at the same
        // lists and nested values afterwards.
        @PublishedApi
        internal constructor(x: Image) : this() {
            this.applications = x.applications
            this.appstreamAgentVersion = x.appstreamAgentVersion
            this.arn = x.arn
            this.baseImageArn = x.baseImageArn
            this.createdTime = x.createdTime
            this.description = x.description
            this.displayName = x.displayName
            this.dynamicAppProvidersEnabled = x.dynamicAppProvidersEnabled
            this.imageBuilderName = x.imageBuilderName
            this.imageBuilderSupported = x.imageBuilderSupported
            this.imageErrors = x.imageErrors
            this.imagePermissions = x.imagePermissions
            this.imageSharedWithOthers = x.imageSharedWithOthers
            this.imageType = x.imageType
            this.latestAppstreamAgentVersion = x.latestAppstreamAgentVersion
            this.managedSoftwareIncluded = x.managedSoftwareIncluded
            this.name = x.name
            this.platform = x.platform
            this.publicBaseImageReleasedDate = x.publicBaseImageReleasedDate
            this.state = x.state
            this.stateChangeReason = x.stateChangeReason
            this.supportedInstanceFamilies = x.supportedInstanceFamilies
            this.visibility = x.visibility
        }

        // Takes a snapshot of the builder's values at call time through the private Image
        // constructor.
        @PublishedApi
        internal fun build(): Image = Image(this)

        // Returns the builder unchanged: no property is filled in or adjusted, so missing values
        // remain null.
        internal fun correctErrors(): Builder {

            return this
        }
    }
}
