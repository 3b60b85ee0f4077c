/*
 * Gathers the optional settings for creating a fleet into one immutable value with structural
 * equality. A caller fills a Builder, either a fresh one through the companion invoke or one
 * seeded from an existing request through copy. build hands that builder to the private
 * constructor, which reads every builder field exactly once. The Builder also offers block-taking
 * setters for the five nested settings, and each of them builds a nested value and stores it in
 * the matching field. toString, hashCode and equals all walk the same twenty-four fields in the
 * same order.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Creates a fleet.
 */
public class CreateFleetRequest private constructor(builder: Builder) {
    /**
     * Every property is set from the builder at construction and never reassigned, so a built
     * request does not see later changes made to that builder. No field is required, and any field
     * left unset stays null.
     */
    public val computeCapacity: aws.sdk.kotlin.services.appstream.model.ComputeCapacity? = builder.computeCapacity
    public val description: kotlin.String? = builder.description
    /**
     * Nullable Boolean: null means the field was not set, and toString, equals and hashCode all
     * keep that apart from false.
     */
    public val disableImdsv1: kotlin.Boolean? = builder.disableImdsv1
    /**
     * The Int timeouts and limits are stored as given, with no range check here; in hashCode an
     * Int contributes its own value.
     */
    public val disconnectTimeoutInSeconds: kotlin.Int? = builder.disconnectTimeoutInSeconds
    public val displayName: kotlin.String? = builder.displayName
    public val domainJoinInfo: aws.sdk.kotlin.services.appstream.model.DomainJoinInfo? = builder.domainJoinInfo
    public val enableDefaultInternetAccess: kotlin.Boolean? = builder.enableDefaultInternetAccess
    public val fleetType: aws.sdk.kotlin.services.appstream.model.FleetType? = builder.fleetType
    public val iamRoleArn: kotlin.String? = builder.iamRoleArn
    public val idleDisconnectTimeoutInSeconds: kotlin.Int? = builder.idleDisconnectTimeoutInSeconds
    public val imageArn: kotlin.String? = builder.imageArn
    public val imageName: kotlin.String? = builder.imageName
    public val instanceType: kotlin.String? = builder.instanceType
    public val maxConcurrentSessions: kotlin.Int? = builder.maxConcurrentSessions
    public val maxSessionsPerInstance: kotlin.Int? = builder.maxSessionsPerInstance
    public val maxUserDurationInSeconds: kotlin.Int? = builder.maxUserDurationInSeconds
    public val name: kotlin.String? = builder.name
    public val platform: aws.sdk.kotlin.services.appstream.model.PlatformType? = builder.platform
    public val rootVolumeConfig: aws.sdk.kotlin.services.appstream.model.VolumeConfig? = builder.rootVolumeConfig
    public val sessionScriptS3Location: aws.sdk.kotlin.services.appstream.model.S3Location? = builder.sessionScriptS3Location
    public val streamView: aws.sdk.kotlin.services.appstream.model.StreamView? = builder.streamView
    /**
     * The map is stored as the same reference the builder held, with no copy made here; the same
     * applies to usbDeviceFilterStrings.
     */
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags
    public val usbDeviceFilterStrings: List<kotlin.String>? = builder.usbDeviceFilterStrings
    public val vpcConfig: aws.sdk.kotlin.services.appstream.model.VpcConfig? = builder.vpcConfig

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.appstream.model.CreateFleetRequest = Builder().apply(block).build()
    }

    /**
     * Prints every field as name=value in declaration order, separated by commas, with null for
     * unset fields; nested values appear through their own toString.
     */
    override fun toString(): kotlin.String = buildString {
        append("CreateFleetRequest(")
        append("computeCapacity=$computeCapacity,")
        append("description=$description,")
        append("disableImdsv1=$disableImdsv1,")
        append("disconnectTimeoutInSeconds=$disconnectTimeoutInSeconds,")
        append("displayName=$displayName,")
        append("domainJoinInfo=$domainJoinInfo,")
        append("enableDefaultInternetAccess=$enableDefaultInternetAccess,")
        append("fleetType=$fleetType,")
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
        append("tags=$tags,")
        append("usbDeviceFilterStrings=$usbDeviceFilterStrings,")
        append("vpcConfig=$vpcConfig")
        append(")")
    }

    /**
     * Folds the fields in declaration order as result = 31 * result + hash, with null counted as
     * 0, so two equal requests produce the same value; Int arithmetic wraps silently on overflow.
     * Examples: with only vpcConfig set, the result is exactly vpcConfig.hashCode(). With only
     * usbDeviceFilterStrings set to an empty list, the result is 31 * 1 = 31, since an empty list
     * hashes to 1, while leaving that field null gives 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = computeCapacity?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (disableImdsv1?.hashCode() ?: 0)
        result = 31 * result + (disconnectTimeoutInSeconds?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (domainJoinInfo?.hashCode() ?: 0)
        result = 31 * result + (enableDefaultInternetAccess?.hashCode() ?: 0)
        result = 31 * result + (fleetType?.hashCode() ?: 0)
        result = 31 * result + (iamRoleArn?.hashCode() ?: 0)
        result = 31 * result + (idleDisconnectTimeoutInSeconds?.hashCode() ?: 0)
        result = 31 * result + (imageArn?.hashCode() ?: 0)
        result = 31 * result + (imageName?.hashCode() ?: 0)
        result = 31 * result + (instanceType?.hashCode() ?: 0)
        result = 31 * result + (maxConcurrentSessions?.hashCode() ?: 0)
        result = 31 * result + (maxSessionsPerInstance?.hashCode() ?: 0)
        result = 31 * result + (maxUserDurationInSeconds?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (platform?.hashCode() ?: 0)
        result = 31 * result + (rootVolumeConfig?.hashCode() ?: 0)
        result = 31 * result + (sessionScriptS3Location?.hashCode() ?: 0)
        result = 31 * result + (streamView?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (usbDeviceFilterStrings?.hashCode() ?: 0)
        result = 31 * result + (vpcConfig?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns true for the same instance. Otherwise the other object must be of exactly this
     * class, and every field must match by its own equals, checked in declaration order until the
     * first mismatch. An empty list or map is not equal to null, so an unset field and an empty
     * collection count as different.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        // The class check just above guarantees this cast succeeds.
        other as aws.sdk.kotlin.services.appstream.model.CreateFleetRequest

        if (computeCapacity != other.computeCapacity) return false
        if (description != other.description) return false
        if (disableImdsv1 != other.disableImdsv1) return false
        if (disconnectTimeoutInSeconds != other.disconnectTimeoutInSeconds) return false
        if (displayName != other.displayName) return false
        if (domainJoinInfo != other.domainJoinInfo) return false
        if (enableDefaultInternetAccess != other.enableDefaultInternetAccess) return false
        if (fleetType != other.fleetType) return false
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
        if (tags != other.tags) return false
        if (usbDeviceFilterStrings != other.usbDeviceFilterStrings) return false
        if (vpcConfig != other.vpcConfig) return false

        return true
    }

    /**
     * Unlike the companion invoke, this copy is not inline. Builder(this) starts from all current
     * values, so the block only needs to set what changes, and calling copy() with no block gives
     * a new but equal request.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.appstream.model.CreateFleetRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        // Each builder property is a plain nullable var with no check on assignment; build reads
        // them as they stand at the moment it is called.
        public var computeCapacity: aws.sdk.kotlin.services.appstream.model.ComputeCapacity? = null
        public var description: kotlin.String? = null
        public var disableImdsv1: kotlin.Boolean? = null
        public var disconnectTimeoutInSeconds: kotlin.Int? = null
        public var displayName: kotlin.String? = null
        public var domainJoinInfo: aws.sdk.kotlin.services.appstream.model.DomainJoinInfo? = null
        public var enableDefaultInternetAccess: kotlin.Boolean? = null
        public var fleetType: aws.sdk.kotlin.services.appstream.model.FleetType? = null
        public var iamRoleArn: kotlin.String? = null
        public var idleDisconnectTimeoutInSeconds: kotlin.Int? = null
        public var imageArn: kotlin.String? = null
        public var imageName: kotlin.String? = null
        public var instanceType: kotlin.String? = null
        public var maxConcurrentSessions: kotlin.Int? = null
        public var maxSessionsPerInstance: kotlin.Int? = null
        public var maxUserDurationInSeconds: kotlin.Int? = null
        public var name: kotlin.String? = null
        public var platform: aws.sdk.kotlin.services.appstream.model.PlatformType? = null
        public var rootVolumeConfig: aws.sdk.kotlin.services.appstream.model.VolumeConfig? = null
        public var sessionScriptS3Location: aws.sdk.kotlin.services.appstream.model.S3Location? = null
        public var streamView: aws.sdk.kotlin.services.appstream.model.StreamView? = null
        public var tags: Map<kotlin.String, kotlin.String>? = null
        public var usbDeviceFilterStrings: List<kotlin.String>? = null
        public var vpcConfig: aws.sdk.kotlin.services.appstream.model.VpcConfig? = null

        // The constructor is internal, so callers go through the companion invoke or copy;
        // @PublishedApi lets the inline invoke call it.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.appstream.model.CreateFleetRequest) : this() {
            this.computeCapacity = x.computeCapacity
            this.description = x.description
            this.disableImdsv1 = x.disableImdsv1
            this.disconnectTimeoutInSeconds = x.disconnectTimeoutInSeconds
            this.displayName = x.displayName
            this.domainJoinInfo = x.domainJoinInfo
            this.enableDefaultInternetAccess = x.enableDefaultInternetAccess
            this.fleetType = x.fleetType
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
            this.tags = x.tags
            this.usbDeviceFilterStrings = x.usbDeviceFilterStrings
            this.vpcConfig = x.vpcConfig
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.appstream.model.CreateFleetRequest = aws.sdk.kotlin.services.appstream.model.CreateFleetRequest(this)

        // Passes block to awsSdkKotlinServicesAppstreamModelComputeCapacityDslBuilderRef.invoke
        // and stores the result. The current computeCapacity is not handed in, so each call
        // replaces any earlier value rather than editing it. The setters for domainJoinInfo,
        // rootVolumeConfig, sessionScriptS3Location and vpcConfig below work the same way with
        // their own references.
        public fun computeCapacity(block: aws.sdk.kotlin.services.appstream.model.ComputeCapacity.Builder.() -> kotlin.Unit) {
            this.computeCapacity = awsSdkKotlinServicesAppstreamModelComputeCapacityDslBuilderRef.invoke(block)
        }

        public fun domainJoinInfo(block: aws.sdk.kotlin.services.appstream.model.DomainJoinInfo.Builder.() -> kotlin.Unit) {
            this.domainJoinInfo = awsSdkKotlinServicesAppstreamModelDomainJoinInfoDslBuilderRef.invoke(block)
        }

        public fun rootVolumeConfig(block: aws.sdk.kotlin.services.appstream.model.VolumeConfig.Builder.() -> kotlin.Unit) {
            this.rootVolumeConfig = awsSdkKotlinServicesAppstreamModelVolumeConfigDslBuilderRef.invoke(block)
        }

        public fun sessionScriptS3Location(block: aws.sdk.kotlin.services.appstream.model.S3Location.Builder.() -> kotlin.Unit) {
            this.sessionScriptS3Location = awsSdkKotlinServicesAppstreamModelS3LocationDslBuilderRef.invoke(block)
        }

        public fun vpcConfig(block: aws.sdk.kotlin.services.appstream.model.VpcConfig.Builder.() -> kotlin.Unit) {
            this.vpcConfig = awsSdkKotlinServicesAppstreamModelVpcConfigDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
