/*
 * Holds a read-only snapshot of an image builder's properties, all nullable, which can only be
 * created through the nested Builder. The companion invoke makes an empty Builder, runs the
 * caller's block on it, and calls build(), which hands the Builder to the private constructor.
 * That constructor copies each var into a matching val. copy() instead starts the Builder from an
 * existing instance, so the block only overrides what it sets. equals, hashCode and toString each
 * cover every property, so two instances built with the same values compare equal and hash alike.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The constructor reads the Builder only once, so later changes to that Builder never reach an
 * instance already built.
 */
class ImageBuilder private constructor(builder: Builder) {
    /**
     * Null means the value was never set, and it is not the same as an empty list: equals treats
     * null and emptyList() as different.
     */
    val accessEndpoints: List<AccessEndpoint>? = builder.accessEndpoints

    val appstreamAgentVersion: String? = builder.appstreamAgentVersion

    val arn: String? = builder.arn

    val createdTime: aws.smithy.kotlin.runtime.time.Instant? = builder.createdTime

    val description: String? = builder.description

    val disableImdsv1: Boolean? = builder.disableImdsv1

    val displayName: String? = builder.displayName

    val domainJoinInfo: DomainJoinInfo? = builder.domainJoinInfo

    val enableDefaultInternetAccess: Boolean? = builder.enableDefaultInternetAccess

    val iamRoleArn: String? = builder.iamRoleArn

    val imageArn: String? = builder.imageArn

    val imageBuilderErrors: List<ResourceError>? = builder.imageBuilderErrors

    val instanceType: String? = builder.instanceType

    val latestAppstreamAgentVersion: LatestAppstreamAgentVersion? = builder.latestAppstreamAgentVersion

    val name: String? = builder.name

    val networkAccessConfiguration: NetworkAccessConfiguration? = builder.networkAccessConfiguration

    val platform: PlatformType? = builder.platform

    val rootVolumeConfig: VolumeConfig? = builder.rootVolumeConfig

    val state: ImageBuilderState? = builder.state

    val stateChangeReason: ImageBuilderStateChangeReason? = builder.stateChangeReason

    val vpcConfig: VpcConfig? = builder.vpcConfig

    companion object {
        /**
         * Lets callers write ImageBuilder { name = "b" }, which looks like a constructor call; any
         * property the block leaves alone stays null.
         */
        inline operator fun invoke(block: Builder.() -> Unit): ImageBuilder = Builder().apply(block).build()
    }

    /**
     * Unset properties print as "null", so an all-null instance gives
     * "ImageBuilder(accessEndpoints=null,appstreamAgentVersion=null,...,vpcConfig=null)". There is
     * no comma after the last entry.
     */
    override fun toString(): String = buildString {
        append("ImageBuilder(")
        append("accessEndpoints=$accessEndpoints,")
        append("appstreamAgentVersion=$appstreamAgentVersion,")
        append("arn=$arn,")
        append("createdTime=$createdTime,")
        append("description=$description,")
        append("disableImdsv1=$disableImdsv1,")
        append("displayName=$displayName,")
        append("domainJoinInfo=$domainJoinInfo,")
        append("enableDefaultInternetAccess=$enableDefaultInternetAccess,")
        append("iamRoleArn=$iamRoleArn,")
        append("imageArn=$imageArn,")
        append("imageBuilderErrors=$imageBuilderErrors,")
        append("instanceType=$instanceType,")
        append("latestAppstreamAgentVersion=$latestAppstreamAgentVersion,")
        append("name=$name,")
        append("networkAccessConfiguration=$networkAccessConfiguration,")
        append("platform=$platform,")
        append("rootVolumeConfig=$rootVolumeConfig,")
        append("state=$state,")
        append("stateChangeReason=$stateChangeReason,")
        append("vpcConfig=$vpcConfig")
        append(")")
    }

    override fun hashCode(): Int {
        // Calling hashCode() on the nullable list uses Kotlin's Any?.hashCode(), which gives 0 for
        // null, the same as the "?: 0" used on the other lines. Each later step multiplies by 31
        // and Int overflow wraps silently. For example, if only arn is set, with hash h, the first
        // two steps leave 0 and the result is h times 31 to the 18th power, wrapped to Int.
        var result = accessEndpoints.hashCode()
        result = 31 * result + (appstreamAgentVersion?.hashCode() ?: 0)
        result = 31 * result + (arn?.hashCode() ?: 0)
        result = 31 * result + (createdTime?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (disableImdsv1?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (domainJoinInfo?.hashCode() ?: 0)
        result = 31 * result + (enableDefaultInternetAccess?.hashCode() ?: 0)
        result = 31 * result + (iamRoleArn?.hashCode() ?: 0)
        result = 31 * result + (imageArn?.hashCode() ?: 0)
        result = 31 * result + (imageBuilderErrors?.hashCode() ?: 0)
        result = 31 * result + (instanceType?.hashCode() ?: 0)
        result = 31 * result + (latestAppstreamAgentVersion?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (networkAccessConfiguration?.hashCode() ?: 0)
        result = 31 * result + (platform?.hashCode() ?: 0)
        result = 31 * result + (rootVolumeConfig?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (stateChangeReason?.hashCode() ?: 0)
        result = 31 * result + (vpcConfig?.hashCode() ?: 0)
        return result
    }

    /**
     * The property order and equality rules match hashCode, so equal instances always give equal
     * hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // When other is null, other?.javaClass is null and this check returns false. Any object of
        // another class is rejected here as well.
        if (javaClass != other?.javaClass) return false

        // The cast cannot fail, because the class check above has already passed.
        other as ImageBuilder

        // != calls equals on the values, so lists are compared element by element rather than by
        // identity.
        if (accessEndpoints != other.accessEndpoints) return false
        if (appstreamAgentVersion != other.appstreamAgentVersion) return false
        if (arn != other.arn) return false
        if (createdTime != other.createdTime) return false
        if (description != other.description) return false
        if (disableImdsv1 != other.disableImdsv1) return false
        if (displayName != other.displayName) return false
        if (domainJoinInfo != other.domainJoinInfo) return false
        if (enableDefaultInternetAccess != other.enableDefaultInternetAccess) return false
        if (iamRoleArn != other.iamRoleArn) return false
        if (imageArn != other.imageArn) return false
        if (imageBuilderErrors != other.imageBuilderErrors) return false
        if (instanceType != other.instanceType) return false
        if (latestAppstreamAgentVersion != other.latestAppstreamAgentVersion) return false
        if (name != other.name) return false
        if (networkAccessConfiguration != other.networkAccessConfiguration) return false
        if (platform != other.platform) return false
        if (rootVolumeConfig != other.rootVolumeConfig) return false
        if (state != other.state) return false
        if (stateChangeReason != other.stateChangeReason) return false
        if (vpcConfig != other.vpcConfig) return false

        return true
    }

    /**
     * Builder(this) first copies all fields, then the block overrides some of them. For example,
     * original.copy { name = "b" } differs from original only in name. With the default empty
     * block the result equals the original but is a separate object.
     */
    inline fun copy(block: Builder.() -> Unit = {}): ImageBuilder = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        // Every Builder property starts null. build() checks nothing, so any property never
        // assigned stays null on the result.
        var accessEndpoints: List<AccessEndpoint>? = null

        var appstreamAgentVersion: String? = null

        var arn: String? = null

        var createdTime: aws.smithy.kotlin.runtime.time.Instant? = null

        var description: String? = null

        var disableImdsv1: Boolean? = null

        var displayName: String? = null

        var domainJoinInfo: DomainJoinInfo? = null

        var enableDefaultInternetAccess: Boolean? = null

        var iamRoleArn: String? = null

        var imageArn: String? = null

        var imageBuilderErrors: List<ResourceError>? = null

        var instanceType: String? = null

        var latestAppstreamAgentVersion: LatestAppstreamAgentVersion? = null

        var name: String? = null

        var networkAccessConfiguration: NetworkAccessConfiguration? = null

        var platform: PlatformType? = null

        var rootVolumeConfig: VolumeConfig? = null

        var state: ImageBuilderState? = null

        var stateChangeReason: ImageBuilderStateChangeReason? = null

        var vpcConfig: VpcConfig? = null

        // @PublishedApi makes this internal constructor callable from the public inline invoke
        // function.
        @PublishedApi
        internal constructor()

        // This is used by copy(). It assigns the same references from x, so nested values and
        // lists are shared with the source instance, not duplicated.
        @PublishedApi
        internal constructor(x: ImageBuilder) : this() {
            this.accessEndpoints = x.accessEndpoints
            this.appstreamAgentVersion = x.appstreamAgentVersion
            this.arn = x.arn
            this.createdTime = x.createdTime
            this.description = x.description
            this.disableImdsv1 = x.disableImdsv1
            this.displayName = x.displayName
            this.domainJoinInfo = x.domainJoinInfo
            this.enableDefaultInternetAccess = x.enableDefaultInternetAccess
            this.iamRoleArn = x.iamRoleArn
            this.imageArn = x.imageArn
            this.imageBuilderErrors = x.imageBuilderErrors
            this.instanceType = x.instanceType
            this.latestAppstreamAgentVersion = x.latestAppstreamAgentVersion
            this.name = x.name
            this.networkAccessConfiguration = x.networkAccessConfiguration
            this.platform = x.platform
            this.rootVolumeConfig = x.rootVolumeConfig
            this.state = x.state
            this.stateChangeReason = x.stateChangeReason
            this.vpcConfig = x.vpcConfig
        }

        // This is marked @PublishedApi internal so the public inline invoke and copy can call it.
        // It passes this Builder to the private constructor as it is, and does not call
        // correctErrors.
        @PublishedApi
        internal fun build(): ImageBuilder = ImageBuilder(this)

        // Builds a new DomainJoinInfo from the block and replaces the whole current value. It does
        // not merge with a value that was set earlier, so any field the block omits is null in the
        // new object.
        inline fun domainJoinInfo(block: DomainJoinInfo.Builder.() -> Unit) {
            this.domainJoinInfo = aws.sdk.kotlin.services.appstream.model.DomainJoinInfo.invoke(block)
        }

        // This follows the same pattern as domainJoinInfo: any earlier networkAccessConfiguration
        // is fully replaced, not merged.
        inline fun networkAccessConfiguration(block: NetworkAccessConfiguration.Builder.() -> Unit) {
            this.networkAccessConfiguration = aws.sdk.kotlin.services.appstream.model.NetworkAccessConfiguration.invoke(block)
        }

        // Any earlier rootVolumeConfig is discarded and replaced by one built only from this
        // block.
        inline fun rootVolumeConfig(block: VolumeConfig.Builder.() -> Unit) {
            this.rootVolumeConfig = aws.sdk.kotlin.services.appstream.model.VolumeConfig.invoke(block)
        }

        // The stateChangeReason set here is a fresh object. Calling this twice keeps only the
        // result of the second block.
        inline fun stateChangeReason(block: ImageBuilderStateChangeReason.Builder.() -> Unit) {
            this.stateChangeReason = aws.sdk.kotlin.services.appstream.model.ImageBuilderStateChangeReason.invoke(block)
        }

        // This replaces vpcConfig completely, just like the other nested-builder helpers.
        inline fun vpcConfig(block: VpcConfig.Builder.() -> Unit) {
            this.vpcConfig = aws.sdk.kotlin.services.appstream.model.VpcConfig.invoke(block)
        }

        // This shape has no required members, so nothing needs correcting.
        internal fun correctErrors(): Builder {
            // Returns the same Builder unchanged, so a caller can chain build() directly after
            // correctErrors().
            return this
        }
    }
}
