/*
 * Holds a fleet's configuration and status as an immutable value of twenty-four nullable
 * properties, each read once from a Builder when the private constructor runs. Instances come from
 * the companion invoke, which applies a block to an empty builder. They also come from copy, which
 * first fills a builder from this fleet, so the block only changes what it assigns. toString,
 * hashCode and equals each walk all twenty-four properties in declaration order. A new property
 * must be added to the builder, the builder's copying constructor and all three methods, or copy
 * drops it and equality ignores it.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * A fleet of streaming instances, as the fleet operations return it.
 */
public class Fleet private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val computeCapacityStatus: aws.sdk.kotlin.services.appstream.model.ComputeCapacityStatus? = builder.computeCapacityStatus
    public val createdTime: aws.smithy.kotlin.runtime.time.Instant? = builder.createdTime
    public val description: kotlin.String? = builder.description
    /**
     * Timeouts and durations are plain Int seconds with no range check here. null means the
     * builder never set the value.
     */
    public val disconnectTimeoutInSeconds: kotlin.Int? = builder.disconnectTimeoutInSeconds
    public val displayName: kotlin.String? = builder.displayName
    public val domainJoinInfo: aws.sdk.kotlin.services.appstream.model.DomainJoinInfo? = builder.domainJoinInfo
    public val enableDefaultInternetAccess: kotlin.Boolean? = builder.enableDefaultInternetAccess
    /**
     * fleetErrors and usbDeviceFilterStrings keep the list references handed to the builder. copy
     * and the original fleet therefore share the same list instances.
     */
    public val fleetErrors: List<aws.sdk.kotlin.services.appstream.model.FleetError>? = builder.fleetErrors
    public val fleetType: aws.sdk.kotlin.services.appstream.model.FleetType? = builder.fleetType
    public val iamRoleArn: kotlin.String? = builder.iamRoleArn
    public val idleDisconnectTimeoutInSeconds: kotlin.Int? = builder.idleDisconnectTimeoutInSeconds
    public val imageArn: kotlin.String? = builder.imageArn
    public val imageName: kotlin.String? = builder.imageName
    public val instanceType: kotlin.String? = builder.instanceType
    public val maxConcurrentSessions: kotlin.Int? = builder.maxConcurrentSessions
    public val maxUserDurationInSeconds: kotlin.Int? = builder.maxUserDurationInSeconds
    public val name: kotlin.String? = builder.name
    public val platform: aws.sdk.kotlin.services.appstream.model.PlatformType? = builder.platform
    public val sessionScriptS3Location: aws.sdk.kotlin.services.appstream.model.S3Location? = builder.sessionScriptS3Location
    public val state: aws.sdk.kotlin.services.appstream.model.FleetState? = builder.state
    public val streamView: aws.sdk.kotlin.services.appstream.model.StreamView? = builder.streamView
    public val usbDeviceFilterStrings: List<kotlin.String>? = builder.usbDeviceFilterStrings
    public val vpcConfig: aws.sdk.kotlin.services.appstream.model.VpcConfig? = builder.vpcConfig

    public companion object {
        /**
         * For example, Fleet { name = "f"; instanceType = "t" } yields a fleet whose other
         * twenty-two properties are null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.appstream.model.Fleet = Builder().apply(block).build()
    }

    /**
     * Prints every property, including nulls as "null", separated by commas without spaces, for
     * example Fleet(arn=null,computeCapacityStatus=null,...).
     */
    override fun toString(): kotlin.String = buildString {
        append("Fleet(")
        append("arn=$arn,")
        append("computeCapacityStatus=$computeCapacityStatus,")
        append("createdTime=$createdTime,")
        append("description=$description,")
        append("disconnectTimeoutInSeconds=$disconnectTimeoutInSeconds,")
        append("displayName=$displayName,")
        append("domainJoinInfo=$domainJoinInfo,")
        append("enableDefaultInternetAccess=$enableDefaultInternetAccess,")
        append("fleetErrors=$fleetErrors,")
        append("fleetType=$fleetType,")
        append("iamRoleArn=$iamRoleArn,")
        append("idleDisconnectTimeoutInSeconds=$idleDisconnectTimeoutInSeconds,")
        append("imageArn=$imageArn,")
        append("imageName=$imageName,")
        append("instanceType=$instanceType,")
        append("maxConcurrentSessions=$maxConcurrentSessions,")
        append("maxUserDurationInSeconds=$maxUserDurationInSeconds,")
        append("name=$name,")
        append("platform=$platform,")
        append("sessionScriptS3Location=$sessionScriptS3Location,")
        append("state=$state,")
        append("streamView=$streamView,")
        append("usbDeviceFilterStrings=$usbDeviceFilterStrings,")
        append("vpcConfig=$vpcConfig")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Starts from the arn hash, then for each later property multiplies by 31 and adds that
        // property's hash, or 0 for null. Int overflow wraps silently, and a fleet with every
        // property null hashes to 0.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (computeCapacityStatus?.hashCode() ?: 0)
        result = 31 * result + (createdTime?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        // An Int of 0 hashes to 0 just as null does, so disconnectTimeoutInSeconds = 0 and an
        // unset value give the same hash. equals still tells them apart.
        result = 31 * result + (disconnectTimeoutInSeconds?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (domainJoinInfo?.hashCode() ?: 0)
        result = 31 * result + (enableDefaultInternetAccess?.hashCode() ?: 0)
        // A list's hash is built from its elements in order, so this depends on
        // FleetError.hashCode.
        result = 31 * result + (fleetErrors?.hashCode() ?: 0)
        result = 31 * result + (fleetType?.hashCode() ?: 0)
        result = 31 * result + (iamRoleArn?.hashCode() ?: 0)
        result = 31 * result + (idleDisconnectTimeoutInSeconds?.hashCode() ?: 0)
        result = 31 * result + (imageArn?.hashCode() ?: 0)
        result = 31 * result + (imageName?.hashCode() ?: 0)
        result = 31 * result + (instanceType?.hashCode() ?: 0)
        result = 31 * result + (maxConcurrentSessions?.hashCode() ?: 0)
        result = 31 * result + (maxUserDurationInSeconds?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (platform?.hashCode() ?: 0)
        result = 31 * result + (sessionScriptS3Location?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (streamView?.hashCode() ?: 0)
        result = 31 * result + (usbDeviceFilterStrings?.hashCode() ?: 0)
        result = 31 * result + (vpcConfig?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires exactly this runtime class before any property is compared.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.appstream.model.Fleet

        if (arn != other.arn) return false
        if (computeCapacityStatus != other.computeCapacityStatus) return false
        if (createdTime != other.createdTime) return false
        if (description != other.description) return false
        if (disconnectTimeoutInSeconds != other.disconnectTimeoutInSeconds) return false
        if (displayName != other.displayName) return false
        if (domainJoinInfo != other.domainJoinInfo) return false
        if (enableDefaultInternetAccess != other.enableDefaultInternetAccess) return false
        // List equality is element by element and order-sensitive, using FleetError.equals. The
        // same errors in a different order make two fleets unequal.
        if (fleetErrors != other.fleetErrors) return false
        if (fleetType != other.fleetType) return false
        if (iamRoleArn != other.iamRoleArn) return false
        if (idleDisconnectTimeoutInSeconds != other.idleDisconnectTimeoutInSeconds) return false
        if (imageArn != other.imageArn) return false
        if (imageName != other.imageName) return false
        if (instanceType != other.instanceType) return false
        if (maxConcurrentSessions != other.maxConcurrentSessions) return false
        if (maxUserDurationInSeconds != other.maxUserDurationInSeconds) return false
        if (name != other.name) return false
        if (platform != other.platform) return false
        if (sessionScriptS3Location != other.sessionScriptS3Location) return false
        if (state != other.state) return false
        if (streamView != other.streamView) return false
        if (usbDeviceFilterStrings != other.usbDeviceFilterStrings) return false
        if (vpcConfig != other.vpcConfig) return false

        return true
    }

    /**
     * Returns a new Fleet and leaves the receiver unchanged. Properties the block does not assign
     * keep this fleet's values, so fleet.copy { state = null } differs from fleet only in state.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.appstream.model.Fleet = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var computeCapacityStatus: aws.sdk.kotlin.services.appstream.model.ComputeCapacityStatus? = null
        public var createdTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var description: kotlin.String? = null
        public var disconnectTimeoutInSeconds: kotlin.Int? = null
        public var displayName: kotlin.String? = null
        public var domainJoinInfo: aws.sdk.kotlin.services.appstream.model.DomainJoinInfo? = null
        public var enableDefaultInternetAccess: kotlin.Boolean? = null
        public var fleetErrors: List<aws.sdk.kotlin.services.appstream.model.FleetError>? = null
        public var fleetType: aws.sdk.kotlin.services.appstream.model.FleetType? = null
        public var iamRoleArn: kotlin.String? = null
        public var idleDisconnectTimeoutInSeconds: kotlin.Int? = null
        public var imageArn: kotlin.String? = null
        public var imageName: kotlin.String? = null
        public var instanceType: kotlin.String? = null
        public var maxConcurrentSessions: kotlin.Int? = null
        public var maxUserDurationInSeconds: kotlin.Int? = null
        public var name: kotlin.String? = null
        public var platform: aws.sdk.kotlin.services.appstream.model.PlatformType? = null
        public var sessionScriptS3Location: aws.sdk.kotlin.services.appstream.model.S3Location? = null
        public var state: aws.sdk.kotlin.services.appstream.model.FleetState? = null
        public var streamView: aws.sdk.kotlin.services.appstream.model.StreamView? = null
        public var usbDeviceFilterStrings: List<kotlin.String>? = null
        public var vpcConfig: aws.sdk.kotlin.services.appstream.model.VpcConfig? = null

        // @PublishedApi makes these internal constructors callable from the public inline invoke.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.appstream.model.Fleet) : this() {
            this.arn = x.arn
            this.computeCapacityStatus = x.computeCapacityStatus
            this.createdTime = x.createdTime
            this.description = x.description
            this.disconnectTimeoutInSeconds = x.disconnectTimeoutInSeconds
            this.displayName = x.displayName
            this.domainJoinInfo = x.domainJoinInfo
            this.enableDefaultInternetAccess = x.enableDefaultInternetAccess
            this.fleetErrors = x.fleetErrors
            this.fleetType = x.fleetType
            this.iamRoleArn = x.iamRoleArn
            this.idleDisconnectTimeoutInSeconds = x.idleDisconnectTimeoutInSeconds
            this.imageArn = x.imageArn
            this.imageName = x.imageName
            this.instanceType = x.instanceType
            this.maxConcurrentSessions = x.maxConcurrentSessions
            this.maxUserDurationInSeconds = x.maxUserDurationInSeconds
            this.name = x.name
            this.platform = x.platform
            this.sessionScriptS3Location = x.sessionScriptS3Location
            this.state = x.state
            this.streamView = x.streamView
            this.usbDeviceFilterStrings = x.usbDeviceFilterStrings
            this.vpcConfig = x.vpcConfig
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.appstream.model.Fleet = aws.sdk.kotlin.services.appstream.model.Fleet(this)

        // Returns the builder as it is, without changing any property.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
