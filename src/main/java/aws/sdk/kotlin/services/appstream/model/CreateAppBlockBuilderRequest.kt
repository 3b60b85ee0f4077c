/*
 * Carries the eleven optional inputs for creating an app block builder as an immutable value. A
 * caller sets vars on a `Builder` inside the lambda given to the companion `invoke`. `build` then
 * hands that builder to the private constructor, which reads each var once into a `val`. `copy`
 * runs the same path, but starts from a builder preloaded with this instance's values. Equality,
 * hashing and `toString` go over the fields in declaration order.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Creates an app block builder.
 */
public class CreateAppBlockBuilderRequest private constructor(builder: Builder) {
    /**
     * Every property stays null when the builder left it unset. Construction does no validation,
     * so a null here can reach whatever consumes the request.
     */
    public val accessEndpoints: List<AccessEndpoint>? = builder.accessEndpoints
    public val description: kotlin.String? = builder.description
    public val disableImdsv1: kotlin.Boolean? = builder.disableImdsv1
    public val displayName: kotlin.String? = builder.displayName
    public val enableDefaultInternetAccess: kotlin.Boolean? = builder.enableDefaultInternetAccess
    public val iamRoleArn: kotlin.String? = builder.iamRoleArn
    public val instanceType: kotlin.String? = builder.instanceType
    public val name: kotlin.String? = builder.name
    public val platform: AppBlockBuilderPlatformType? = builder.platform
    /**
     * The map reference from the builder is stored as is, not copied. If a caller passes a mutable
     * map and later changes it, the change shows through this property and alters `equals` and
     * `hashCode`.
     */
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags
    public val vpcConfig: VpcConfig? = builder.vpcConfig

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateAppBlockBuilderRequest = Builder().apply(block).build()
    }

    /**
     * Prints every field, null ones included, with commas between entries and none after the last
     * one.
     */
    override fun toString(): kotlin.String = buildString {
        append("CreateAppBlockBuilderRequest(")
        append("accessEndpoints=$accessEndpoints,")
        append("description=$description,")
        append("disableImdsv1=$disableImdsv1,")
        append("displayName=$displayName,")
        append("enableDefaultInternetAccess=$enableDefaultInternetAccess,")
        append("iamRoleArn=$iamRoleArn,")
        append("instanceType=$instanceType,")
        append("name=$name,")
        append("platform=$platform,")
        append("tags=$tags,")
        append("vpcConfig=$vpcConfig")
        append(")")
    }

    /**
     * Folds each field into the result with a multiplier of 31, in declaration order, and uses 0
     * for null. With only `vpcConfig` set, every earlier step gives 31*0+0=0, so the result equals
     * `vpcConfig.hashCode()`.
     */
    override fun hashCode(): kotlin.Int {
        var result = accessEndpoints?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (disableImdsv1?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (enableDefaultInternetAccess?.hashCode() ?: 0)
        result = 31 * result + (iamRoleArn?.hashCode() ?: 0)
        result = 31 * result + (instanceType?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (platform?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (vpcConfig?.hashCode() ?: 0)
        return result
    }

    /**
     * The `this::class` check requires the exact same runtime class. Fields are then compared with
     * `!=`, so the lists and maps compare by content, not by identity, and the method returns
     * false at the first mismatch.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateAppBlockBuilderRequest

        if (accessEndpoints != other.accessEndpoints) return false
        if (description != other.description) return false
        if (disableImdsv1 != other.disableImdsv1) return false
        if (displayName != other.displayName) return false
        if (enableDefaultInternetAccess != other.enableDefaultInternetAccess) return false
        if (iamRoleArn != other.iamRoleArn) return false
        if (instanceType != other.instanceType) return false
        if (name != other.name) return false
        if (platform != other.platform) return false
        if (tags != other.tags) return false
        if (vpcConfig != other.vpcConfig) return false

        return true
    }

    /**
     * With the default empty block, this returns a distinct instance equal to this one that shares
     * the same collection references.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateAppBlockBuilderRequest = Builder(this).apply(block).build()

    /**
     * A mutable staging area whose vars all start at null. It is not tied to any built instance
     * after `build` returns.
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var accessEndpoints: List<AccessEndpoint>? = null
        public var description: kotlin.String? = null
        public var disableImdsv1: kotlin.Boolean? = null
        public var displayName: kotlin.String? = null
        public var enableDefaultInternetAccess: kotlin.Boolean? = null
        public var iamRoleArn: kotlin.String? = null
        public var instanceType: kotlin.String? = null
        public var name: kotlin.String? = null
        public var platform: AppBlockBuilderPlatformType? = null
        public var tags: Map<kotlin.String, kotlin.String>? = null
        public var vpcConfig: VpcConfig? = null

        @PublishedApi
        internal constructor()

        // Makes a shallow copy: the list, map and nested objects are shared with `x`, not
        // duplicated.
        @PublishedApi
        internal constructor(x: CreateAppBlockBuilderRequest) : this() {
            this.accessEndpoints = x.accessEndpoints
            this.description = x.description
            this.disableImdsv1 = x.disableImdsv1
            this.displayName = x.displayName
            this.enableDefaultInternetAccess = x.enableDefaultInternetAccess
            this.iamRoleArn = x.iamRoleArn
            this.instanceType = x.instanceType
            this.name = x.name
            this.platform = x.platform
            this.tags = x.tags
            this.vpcConfig = x.vpcConfig
        }

        // The new instance reads the builder's vars during construction. Changing the builder
        // afterwards does not affect an object that was already built.
        @PublishedApi
        internal fun build(): CreateAppBlockBuilderRequest = CreateAppBlockBuilderRequest(this)

        // Returns the builder unchanged and alters no field.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
