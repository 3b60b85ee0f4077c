/*
 * Holds the optional settings for creating an image builder as an immutable value that is compared
 * field by field. Callers fill a Builder, either fresh through the companion invoke or seeded from
 * an existing request through copy. build passes that builder to the private constructor, which
 * reads all seventeen fields once. toString, hashCode and equals each cover those seventeen fields
 * in the same declaration order. A new field must therefore appear in all three, and in the
 * Builder's copying constructor, to keep them consistent.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Creates an image builder.
 */
public class CreateImageBuilderRequest private constructor(builder: Builder) {
    /**
     * No value is checked or required at construction; unset fields stay null, and a built request
     * ignores later changes to its builder.
     */
    public val accessEndpoints: List<AccessEndpoint>? = builder.accessEndpoints
    public val appstreamAgentVersion: kotlin.String? = builder.appstreamAgentVersion
    public val description: kotlin.String? = builder.description
    public val disableImdsv1: kotlin.Boolean? = builder.disableImdsv1
    public val displayName: kotlin.String? = builder.displayName
    public val domainJoinInfo: DomainJoinInfo? = builder.domainJoinInfo
    public val enableDefaultInternetAccess: kotlin.Boolean? = builder.enableDefaultInternetAccess
    public val iamRoleArn: kotlin.String? = builder.iamRoleArn
    public val imageArn: kotlin.String? = builder.imageArn
    public val imageName: kotlin.String? = builder.imageName
    public val instanceType: kotlin.String? = builder.instanceType
    public val name: kotlin.String? = builder.name
    public val rootVolumeConfig: VolumeConfig? = builder.rootVolumeConfig
    /**
     * The two software lists are kept as separate fields and compared in order, so the same names
     * in a different order make two requests unequal.
     */
    public val softwaresToInstall: List<kotlin.String>? = builder.softwaresToInstall
    public val softwaresToUninstall: List<kotlin.String>? = builder.softwaresToUninstall
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags
    public val vpcConfig: VpcConfig? = builder.vpcConfig

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateImageBuilderRequest = Builder().apply(block).build()
    }

    /**
     * Gives name=value for each field, null included, separated by commas with no trailing comma.
     */
    override fun toString(): kotlin.String = buildString {
        append("CreateImageBuilderRequest(")
        append("accessEndpoints=$accessEndpoints,")
        append("appstreamAgentVersion=$appstreamAgentVersion,")
        append("description=$description,")
        append("disableImdsv1=$disableImdsv1,")
        append("displayName=$displayName,")
        append("domainJoinInfo=$domainJoinInfo,")
        append("enableDefaultInternetAccess=$enableDefaultInternetAccess,")
        append("iamRoleArn=$iamRoleArn,")
        append("imageArn=$imageArn,")
        append("imageName=$imageName,")
        append("instanceType=$instanceType,")
        append("name=$name,")
        append("rootVolumeConfig=$rootVolumeConfig,")
        append("softwaresToInstall=$softwaresToInstall,")
        append("softwaresToUninstall=$softwaresToUninstall,")
        append("tags=$tags,")
        append("vpcConfig=$vpcConfig")
        append(")")
    }

    /**
     * Combines the fields as result = 31 * result + hash, with null counting as 0, so equal
     * requests hash alike. Example: with only vpcConfig set, the result is vpcConfig's own hash.
     * With only tags set to an empty map, the result is 31 * 0 = 0, the same as when tags is null,
     * even though those two requests are not equal.
     */
    override fun hashCode(): kotlin.Int {
        var result = accessEndpoints?.hashCode() ?: 0
        result = 31 * result + (appstreamAgentVersion?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (disableImdsv1?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (domainJoinInfo?.hashCode() ?: 0)
        result = 31 * result + (enableDefaultInternetAccess?.hashCode() ?: 0)
        result = 31 * result + (iamRoleArn?.hashCode() ?: 0)
        result = 31 * result + (imageArn?.hashCode() ?: 0)
        result = 31 * result + (imageName?.hashCode() ?: 0)
        result = 31 * result + (instanceType?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (rootVolumeConfig?.hashCode() ?: 0)
        result = 31 * result + (softwaresToInstall?.hashCode() ?: 0)
        result = 31 * result + (softwaresToUninstall?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (vpcConfig?.hashCode() ?: 0)
        return result
    }

    /**
     * The same instance is equal at once. Otherwise the other object must be exactly this class
     * and all seventeen fields must be equal, checked in order and stopping at the first
     * difference.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateImageBuilderRequest

        if (accessEndpoints != other.accessEndpoints) return false
        if (appstreamAgentVersion != other.appstreamAgentVersion) return false
        if (description != other.description) return false
        if (disableImdsv1 != other.disableImdsv1) return false
        if (displayName != other.displayName) return false
        if (domainJoinInfo != other.domainJoinInfo) return false
        if (enableDefaultInternetAccess != other.enableDefaultInternetAccess) return false
        if (iamRoleArn != other.iamRoleArn) return false
        if (imageArn != other.imageArn) return false
        if (imageName != other.imageName) return false
        if (instanceType != other.instanceType) return false
        if (name != other.name) return false
        if (rootVolumeConfig != other.rootVolumeConfig) return false
        if (softwaresToInstall != other.softwaresToInstall) return false
        if (softwaresToUninstall != other.softwaresToUninstall) return false
        if (tags != other.tags) return false
        if (vpcConfig != other.vpcConfig) return false

        return true
    }

    /**
     * Starts from every current value through Builder(this) and then applies the block, so only
     * the fields the block sets change.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateImageBuilderRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        // Builder fields are plain nullable vars; assigning them does no checking, and they may be
        // set in any order before build.
        public var accessEndpoints: List<AccessEndpoint>? = null
        public var appstreamAgentVersion: kotlin.String? = null
        public var description: kotlin.String? = null
        public var disableImdsv1: kotlin.Boolean? = null
        public var displayName: kotlin.String? = null
        public var domainJoinInfo: DomainJoinInfo? = null
        public var enableDefaultInternetAccess: kotlin.Boolean? = null
        public var iamRoleArn: kotlin.String? = null
        public var imageArn: kotlin.String? = null
        public var imageName: kotlin.String? = null
        public var instanceType: kotlin.String? = null
        public var name: kotlin.String? = null
        public var rootVolumeConfig: VolumeConfig? = null
        public var softwaresToInstall: List<kotlin.String>? = null
        public var softwaresToUninstall: List<kotlin.String>? = null
        public var tags: Map<kotlin.String, kotlin.String>? = null
        public var vpcConfig: VpcConfig? = null

        // This constructor is internal, so instances come only from invoke or copy.
        @PublishedApi
        internal constructor()

        // Copies each field's reference from x; lists, the map and nested values are shared with x
        // rather than duplicated.
        @PublishedApi
        internal constructor(x: CreateImageBuilderRequest) : this() {
            this.accessEndpoints = x.accessEndpoints
            this.appstreamAgentVersion = x.appstreamAgentVersion
            this.description = x.description
            this.disableImdsv1 = x.disableImdsv1
            this.displayName = x.displayName
            this.domainJoinInfo = x.domainJoinInfo
            this.enableDefaultInternetAccess = x.enableDefaultInternetAccess
            this.iamRoleArn = x.iamRoleArn
            this.imageArn = x.imageArn
            this.imageName = x.imageName
            this.instanceType = x.instanceType
            this.name = x.name
            this.rootVolumeConfig = x.rootVolumeConfig
            this.softwaresToInstall = x.softwaresToInstall
            this.softwaresToUninstall = x.softwaresToUninstall
            this.tags = x.tags
            this.vpcConfig = x.vpcConfig
        }

        @PublishedApi
        internal fun build(): CreateImageBuilderRequest = CreateImageBuilderRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
