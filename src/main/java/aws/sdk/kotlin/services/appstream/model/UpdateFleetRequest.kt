package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An immutable request whose every field is optional, with null meaning not set. The private
 * constructor means instances only come from Builder, through the companion invoke or copy. List
 * properties keep the exact reference given to the builder, so a mutable list changed after build
 * is seen through this request.
 */
public class UpdateFleetRequest private constructor(builder: Builder) {
    /**
     * The fleet attributes to delete.
     */
    public val attributesToDelete: List<aws.sdk.kotlin.services.appstream.model.FleetAttribute>? =
        builder.attributesToDelete
    /**
     * The computing capacity for the fleet.
     */
    public val computeCapacity: aws.sdk.kotlin.services.appstream.model.ComputeCapacity? = builder.computeCapacity
    /**
     * Deprecated.
     */
    @Deprecated("No longer recommended for use. See AWS API documentation for more details.")
    public val deleteVpcConfig: Boolean? = builder.deleteVpcConfig
    /**
     * The description for display.
     */
    public val description: String? = builder.description
    /**
     * Indicates whether IMDSv1 is disabled.
     */
    public val disableImdsv1: Boolean? = builder.disableImdsv1
    /**
     * The amount of time that a streaming session remains active after users disconnect.
     */
    public val disconnectTimeoutInSeconds: Int? = builder.disconnectTimeoutInSeconds
    /**
     * The fleet name for display.
     */
    public val displayName: String? = builder.displayName
    /**
     * The information needed to join a Microsoft Active Directory domain.
     */
    public val domainJoinInfo: aws.sdk.kotlin.services.appstream.model.DomainJoinInfo? = builder.domainJoinInfo
    /**
     * Enables or disables default internet access for the fleet.
     */
    public val enableDefaultInternetAccess: Boolean? = builder.enableDefaultInternetAccess
    /**
     * The Amazon Resource Name (ARN) of the IAM role to apply to the fleet.
     */
    public val iamRoleArn: String? = builder.iamRoleArn
    /**
     * The amount of time that users can be idle (inactive) before they are disconnected from their streaming session
     * and the `DisconnectTimeoutInSeconds` time interval begins.
     */
    public val idleDisconnectTimeoutInSeconds: Int? = builder.idleDisconnectTimeoutInSeconds
    /**
     * The Amazon Resource Name (ARN) of the public, private, or shared image to use.
     */
    public val imageArn: String? = builder.imageArn
    /**
     * The name of the image used to create the fleet.
     */
    public val imageName: String? = builder.imageName
    /**
     * The instance type to use when launching fleet instances.
     */
    public val instanceType: String? = builder.instanceType
    /**
     * The maximum number of concurrent sessions that can be run on a fleet.
     */
    public val maxConcurrentSessions: Int? = builder.maxConcurrentSessions
    /**
     * The maximum number of sessions that can run per fleet instance.
     */
    public val maxSessionsPerInstance: Int? = builder.maxSessionsPerInstance
    /**
     * The maximum amount of time that a streaming session can remain active, in seconds.
     */
    public val maxUserDurationInSeconds: Int? = builder.maxUserDurationInSeconds
    /**
     * A unique name for the fleet.
     */
    public val name: String? = builder.name
    /**
     * The fleet platform.
     */
    public val platform: aws.sdk.kotlin.services.appstream.model.PlatformType? = builder.platform
    /**
     * The size of the fleet root volume.
     */
    public val rootVolumeConfig: aws.sdk.kotlin.services.appstream.model.VolumeConfig? = builder.rootVolumeConfig
    /**
     * The S3 location of the session scripts configuration zip file.
     */
    public val sessionScriptS3Location: aws.sdk.kotlin.services.appstream.model.S3Location? =
        builder.sessionScriptS3Location
    /**
     * The AppStream 2.0 view that is displayed to your users when they stream from the fleet. When `APP`
     * is specified, only the windows of applications opened by users display. When `DESKTOP` is specified,
     * the standard desktop that is provided by the operating system displays.
     */
    public val streamView: aws.sdk.kotlin.services.appstream.model.StreamView? = builder.streamView
    /**
     * The USB device filter strings that specify which USB devices a user can redirect to the fleet streaming
     * session.
     */
    public val usbDeviceFilterStrings: List<String>? = builder.usbDeviceFilterStrings
    /**
     * The VPC configuration for the fleet.
     */
    public val vpcConfig: aws.sdk.kotlin.services.appstream.model.VpcConfig? = builder.vpcConfig

    /**
     * Prints every field, including those that are null, as "null". Nothing is masked, so ARNs and
     * names show up in full wherever this string is logged.
     */
    override fun toString(): String = buildString {
        append("UpdateFleetRequest(")
        append("attributesToDelete=$attributesToDelete,")
        append("computeCapacity=$computeCapacity,")
        append("deleteVpcConfig=$deleteVpcConfig,")
        append("description=$description,")
        append("disableImdsv1=$disableImdsv1,")
        append("disconnectTimeoutInSeconds=$disconnectTimeoutInSeconds,")
        append("displayName=$displayName,")
        append("domainJoinInfo=$domainJoinInfo,")
        append("enableDefaultInternetAccess=$enableDefaultInternetAccess,")
        append("iamRoleArn=$iamRoleArn,")
        append("idleDisconnectTimeoutInSeconds=$idleDisconnectTimeoutInSeconds,")
        append("imageArn=$imageArn,")
        append("imageName=$imageName,")
        append("instanceType=$instanceType,")
        append("maxConcurrentSessions=$maxConcurrentSessions,")
        append("maxSessionsPerInstance=$maxSessionsPerInstance,")
        append("maxUserDurationInSeconds=$maxUserDurationInSeconds,")
        append("name=$name,")
        append("platform=$platform,")
        append("rootVolumeConfig=$rootVolumeConfig,")
        append("sessionScriptS3Location=$sessionScriptS3Location,")
        append("streamView=$streamView,")
        append("usbDeviceFilterStrings=$usbDeviceFilterStrings,")
        append("vpcConfig=$vpcConfig")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds every field, in declaration order, with the multiplier 31, matching the fields
        // equals compares. An all-null request hashes to 0. With only disconnectTimeoutInSeconds =
        // 60 set, the result is 60 × 31^18, wrapping silently on Int overflow, which is harmless
        // for hashing.
        var result = attributesToDelete?.hashCode() ?: 0
        result = 31 * result + (computeCapacity?.hashCode() ?: 0)
        result = 31 * result + (deleteVpcConfig?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (disableImdsv1?.hashCode() ?: 0)
        // An Int field's hash is its own value, so null and 0 both add 0 here; equals still tells
        // them apart, so the two only collide in hash buckets.
        result = 31 * result + (disconnectTimeoutInSeconds ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (domainJoinInfo?.hashCode() ?: 0)
        result = 31 * result + (enableDefaultInternetAccess?.hashCode() ?: 0)
        result = 31 * result + (iamRoleArn?.hashCode() ?: 0)
        result = 31 * result + (idleDisconnectTimeoutInSeconds ?: 0)
        result = 31 * result + (imageArn?.hashCode() ?: 0)
        result = 31 * result + (imageName?.hashCode() ?: 0)
        result = 31 * result + (instanceType?.hashCode() ?: 0)
        result = 31 * result + (maxConcurrentSessions ?: 0)
        result = 31 * result + (maxSessionsPerInstance ?: 0)
        result = 31 * result + (maxUserDurationInSeconds ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (platform?.hashCode() ?: 0)
        result = 31 * result + (rootVolumeConfig?.hashCode() ?: 0)
        result = 31 * result + (sessionScriptS3Location?.hashCode() ?: 0)
        result = 31 * result + (streamView?.hashCode() ?: 0)
        result = 31 * result + (usbDeviceFilterStrings?.hashCode() ?: 0)
        result = 31 * result + (vpcConfig?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required. Since this class is final, this behaves like an `is`
        // check.
        if (other == null || this::class != other::class) return false

        other as UpdateFleetRequest

        // Lists compare element by element and in order, so the same attributes in a different
        // order make the requests unequal.
        if (attributesToDelete != other.attributesToDelete) return false
        if (computeCapacity != other.computeCapacity) return false
        if (deleteVpcConfig != other.deleteVpcConfig) return false
        if (description != other.description) return false
        if (disableImdsv1 != other.disableImdsv1) return false
        if (disconnectTimeoutInSeconds != other.disconnectTimeoutInSeconds) return false
        if (displayName != other.displayName) return false
        if (domainJoinInfo != other.domainJoinInfo) return false
        if (enableDefaultInternetAccess != other.enableDefaultInternetAccess) return false
        if (iamRoleArn != other.iamRoleArn) return false
        if (idleDisconnectTimeoutInSeconds != other.idleDisconnectTimeoutInSeconds) return false
        if (imageArn != other.imageArn) return false
        if (imageName != other.imageName) return false
        if (instanceType != other.instanceType) return false
        if (maxConcurrentSessions != other.maxConcurrentSessions) return false
        if (maxSessionsPerInstance != other.maxSessionsPerInstance) return false
        if (maxUserDurationInSeconds != other.maxUserDurationInSeconds) return false
        if (name != other.name) return false
        if (platform != other.platform) return false
        if (rootVolumeConfig != other.rootVolumeConfig) return false
        if (sessionScriptS3Location != other.sessionScriptS3Location) return false
        if (streamView != other.streamView) return false
        if (usbDeviceFilterStrings != other.usbDeviceFilterStrings) return false
        if (vpcConfig != other.vpcConfig) return false

        return true
    }

    /**
     * The builder starts from this instance's values, so the block only overrides the fields it
     * assigns and every other field is carried over. The original instance is never modified.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): UpdateFleetRequest = Builder(this).apply(block).build()

    public companion object {
        // Lets callers write `UpdateFleetRequest { name = "..." }`. Any field the block leaves
        // unset stays null.
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateFleetRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The fleet attributes to delete.
         */
        public var attributesToDelete: List<aws.sdk.kotlin.services.appstream.model.FleetAttribute>? = null
        /**
         * The computing capacity for the fleet.
         */
        public var computeCapacity: aws.sdk.kotlin.services.appstream.model.ComputeCapacity? = null
        /**
         * Deprecated.
         */
        @Deprecated("No longer recommended for use. See AWS API documentation for more details.")
        public var deleteVpcConfig: Boolean? = null
        /**
         * The description for display.
         */
        public var description: String? = null
        /**
         * Indicates whether IMDSv1 is disabled.
         */
        public var disableImdsv1: Boolean? = null
        /**
         * The amount of time that a streaming session remains active after users disconnect.
         */
        public var disconnectTimeoutInSeconds: Int? = null
        /**
         * The fleet name for display.
         */
        public var displayName: String? = null
        /**
         * The information needed to join a Microsoft Active Directory domain.
         */
        public var domainJoinInfo: aws.sdk.kotlin.services.appstream.model.DomainJoinInfo? = null
        /**
         * Enables or disables default internet access for the fleet.
         */
        public var enableDefaultInternetAccess: Boolean? = null
        /**
         * The Amazon Resource Name (ARN) of the IAM role to apply to the fleet.
         */
        public var iamRoleArn: String? = null
        /**
         * The amount of time that users can be idle (inactive) before they are disconnected from their streaming
         * session and the `DisconnectTimeoutInSeconds` time interval begins.
         */
        public var idleDisconnectTimeoutInSeconds: Int? = null
        /**
         * The Amazon Resource Name (ARN) of the public, private, or shared image to use.
         */
        public var imageArn: String? = null
        /**
         * The name of the image used to create the fleet.
         */
        public var imageName: String? = null
        /**
         * The instance type to use when launching fleet instances.
         */
        public var instanceType: String? = null
        /**
         * The maximum number of concurrent sessions that can be run on a fleet.
         */
        public var maxConcurrentSessions: Int? = null
        /**
         * The maximum number of sessions that can run per fleet instance.
         */
        public var maxSessionsPerInstance: Int? = null
        /**
         * The maximum amount of time that a streaming session can remain active, in seconds.
         */
        public var maxUserDurationInSeconds: Int? = null
        /**
         * A unique name for the fleet.
         */
        public var name: String? = null
        /**
         * The fleet platform.
         */
        public var platform: aws.sdk.kotlin.services.appstream.model.PlatformType? = null
        /**
         * The size of the fleet root volume.
         */
        public var rootVolumeConfig: aws.sdk.kotlin.services.appstream.model.VolumeConfig? = null
        /**
         * The S3 location of the session scripts configuration zip file.
         */
        public var sessionScriptS3Location: aws.sdk.kotlin.services.appstream.model.S3Location? = null
        /**
         * The AppStream 2.0 view that is displayed to your users when they stream from the fleet. When `APP`
         * is specified, only the windows of applications opened by users display. When `DESKTOP`
         * is specified, the standard desktop that is provided by the operating system displays.
         */
        public var streamView: aws.sdk.kotlin.services.appstream.model.StreamView? = null
        /**
         * The USB device filter strings that specify which USB devices a user can redirect to the fleet streaming
         * session.
         */
        public var usbDeviceFilterStrings: List<String>? = null
        /**
         * The VPC configuration for the fleet.
         */
        public var vpcConfig: aws.sdk.kotlin.services.appstream.model.VpcConfig? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UpdateFleetRequest) : this() {
            // Only references are copied. Lists and nested model objects are shared between the
            // source request and the new builder.
            this.attributesToDelete = x.attributesToDelete
            this.computeCapacity = x.computeCapacity
            this.deleteVpcConfig = x.deleteVpcConfig
            this.description = x.description
            this.disableImdsv1 = x.disableImdsv1
            this.disconnectTimeoutInSeconds = x.disconnectTimeoutInSeconds
            this.displayName = x.displayName
            this.domainJoinInfo = x.domainJoinInfo
            this.enableDefaultInternetAccess = x.enableDefaultInternetAccess
            this.iamRoleArn = x.iamRoleArn
            this.idleDisconnectTimeoutInSeconds = x.idleDisconnectTimeoutInSeconds
            this.imageArn = x.imageArn
            this.imageName = x.imageName
            this.instanceType = x.instanceType
            this.maxConcurrentSessions = x.maxConcurrentSessions
            this.maxSessionsPerInstance = x.maxSessionsPerInstance
            this.maxUserDurationInSeconds = x.maxUserDurationInSeconds
            this.name = x.name
            this.platform = x.platform
            this.rootVolumeConfig = x.rootVolumeConfig
            this.sessionScriptS3Location = x.sessionScriptS3Location
            this.streamView = x.streamView
            this.usbDeviceFilterStrings = x.usbDeviceFilterStrings
            this.vpcConfig = x.vpcConfig
        }

        @PublishedApi
        internal fun build(): UpdateFleetRequest = UpdateFleetRequest(this)

        /**
         * construct an [aws.sdk.kotlin.services.appstream.model.ComputeCapacity] inside the given [block]
         */
        public fun computeCapacity(block: aws.sdk.kotlin.services.appstream.model.ComputeCapacity.Builder.() -> kotlin.Unit) {
            // Builds a new ComputeCapacity from the block and replaces any value set earlier,
            // without merging into it.
            this.computeCapacity = awsSdkKotlinServicesAppstreamModelComputeCapacityDslBuilderRef.invoke(block)
        }

        /**
         * construct an [aws.sdk.kotlin.services.appstream.model.DomainJoinInfo] inside the given [block]
         */
        public fun domainJoinInfo(block: aws.sdk.kotlin.services.appstream.model.DomainJoinInfo.Builder.() -> kotlin.Unit) {
            // Replaces any earlier domainJoinInfo with one built from the block; earlier fields
            // are not merged in.
            this.domainJoinInfo = awsSdkKotlinServicesAppstreamModelDomainJoinInfoDslBuilderRef.invoke(block)
        }

        /**
         * construct an [aws.sdk.kotlin.services.appstream.model.VolumeConfig] inside the given [block]
         */
        public fun rootVolumeConfig(block: aws.sdk.kotlin.services.appstream.model.VolumeConfig.Builder.() -> kotlin.Unit) {
            // Replaces any earlier rootVolumeConfig with one built from the block.
            this.rootVolumeConfig = awsSdkKotlinServicesAppstreamModelVolumeConfigDslBuilderRef.invoke(block)
        }

        /**
         * construct an [aws.sdk.kotlin.services.appstream.model.S3Location] inside the given [block]
         */
        public fun sessionScriptS3Location(block: aws.sdk.kotlin.services.appstream.model.S3Location.Builder.() -> kotlin.Unit) {
            // Replaces any earlier sessionScriptS3Location with one built from the block.
            this.sessionScriptS3Location = awsSdkKotlinServicesAppstreamModelS3LocationDslBuilderRef.invoke(block)
        }

        /**
         * construct an [aws.sdk.kotlin.services.appstream.model.VpcConfig] inside the given [block]
         */
        public fun vpcConfig(block: aws.sdk.kotlin.services.appstream.model.VpcConfig.Builder.() -> kotlin.Unit) {
            // Replaces any earlier vpcConfig with one built from the block. The deprecated
            // deleteVpcConfig flag is a separate field and is not touched.
            this.vpcConfig = awsSdkKotlinServicesAppstreamModelVpcConfigDslBuilderRef.invoke(block)
        }

        /**
         * Returns this builder with no field changed or defaulted.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
