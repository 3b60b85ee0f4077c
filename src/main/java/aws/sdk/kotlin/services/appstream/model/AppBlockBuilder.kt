/*
 * Describes one app block builder as a value object with fifteen nullable properties, including
 * its endpoints, errors, timestamps, platform, state, state change reason and network settings.
 * Instances are made only by filling the nested Builder inside a lambda passed to the companion
 * invoke or to copy. build then runs the private constructor, which reads each Builder field once.
 * equals, hashCode and toString cover all fifteen fields in declaration order, so adding a field
 * means updating the constructor, the Builder, its copying constructor and all three methods
 * together.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * An app block builder: the instance on which app blocks are packaged.
 */
public class AppBlockBuilder private constructor(builder: Builder) {
    /**
     * Both lists are kept as the same list objects the Builder held. Equality on them is element
     * by element in order.
     */
    public val accessEndpoints: List<AccessEndpoint>? = builder.accessEndpoints
    public val appBlockBuilderErrors: List<ResourceError>? = builder.appBlockBuilderErrors
    public val arn: kotlin.String? = builder.arn
    /**
     * Read from the Builder at construction like the other fields, so later Builder changes do not
     * reach this instance.
     */
    public val createdTime: aws.smithy.kotlin.runtime.time.Instant? = builder.createdTime
    public val description: kotlin.String? = builder.description
    public val disableImdsv1: kotlin.Boolean? = builder.disableImdsv1
    public val displayName: kotlin.String? = builder.displayName
    public val enableDefaultInternetAccess: kotlin.Boolean? = builder.enableDefaultInternetAccess
    public val iamRoleArn: kotlin.String? = builder.iamRoleArn
    public val instanceType: kotlin.String? = builder.instanceType
    public val name: kotlin.String? = builder.name
    public val platform: AppBlockBuilderPlatformType? = builder.platform
    public val state: AppBlockBuilderState? = builder.state
    public val stateChangeReason: AppBlockBuilderStateChangeReason? = builder.stateChangeReason
    public val vpcConfig: VpcConfig? = builder.vpcConfig

    public companion object {
        /**
         * Runs the block against a fresh Builder whose fields all start null, then builds. Any
         * field the block does not set stays null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AppBlockBuilder = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AppBlockBuilder(")
        append("accessEndpoints=$accessEndpoints,")
        append("appBlockBuilderErrors=$appBlockBuilderErrors,")
        append("arn=$arn,")
        append("createdTime=$createdTime,")
        append("description=$description,")
        append("disableImdsv1=$disableImdsv1,")
        append("displayName=$displayName,")
        append("enableDefaultInternetAccess=$enableDefaultInternetAccess,")
        append("iamRoleArn=$iamRoleArn,")
        append("instanceType=$instanceType,")
        append("name=$name,")
        append("platform=$platform,")
        append("state=$state,")
        append("stateChangeReason=$stateChangeReason,")
        append("vpcConfig=$vpcConfig")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds fields as 31 * result + hash with null counted as 0. If only vpcConfig is set,
        // with hash v, the result is v, since every earlier step keeps 0. If only accessEndpoints
        // is set, its hash is multiplied by 31 fourteen times, wrapping on Int overflow.
        var result = accessEndpoints?.hashCode() ?: 0
        result = 31 * result + (appBlockBuilderErrors?.hashCode() ?: 0)
        result = 31 * result + (arn?.hashCode() ?: 0)
        result = 31 * result + (createdTime?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (disableImdsv1?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (enableDefaultInternetAccess?.hashCode() ?: 0)
        result = 31 * result + (iamRoleArn?.hashCode() ?: 0)
        result = 31 * result + (instanceType?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (platform?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (stateChangeReason?.hashCode() ?: 0)
        result = 31 * result + (vpcConfig?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Fields are compared in declaration order and the method returns false at the first pair
        // that differs.
        if (other == null || this::class != other::class) return false

        other as AppBlockBuilder

        if (accessEndpoints != other.accessEndpoints) return false
        if (appBlockBuilderErrors != other.appBlockBuilderErrors) return false
        if (arn != other.arn) return false
        if (createdTime != other.createdTime) return false
        if (description != other.description) return false
        if (disableImdsv1 != other.disableImdsv1) return false
        if (displayName != other.displayName) return false
        if (enableDefaultInternetAccess != other.enableDefaultInternetAccess) return false
        if (iamRoleArn != other.iamRoleArn) return false
        if (instanceType != other.instanceType) return false
        if (name != other.name) return false
        if (platform != other.platform) return false
        if (state != other.state) return false
        if (stateChangeReason != other.stateChangeReason) return false
        if (vpcConfig != other.vpcConfig) return false

        return true
    }

    /**
     * Starts from a Builder holding this instance's fields, so a block that sets only state yields
     * a copy differing in state alone.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AppBlockBuilder = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var accessEndpoints: List<AccessEndpoint>? = null
        public var appBlockBuilderErrors: List<ResourceError>? = null
        public var arn: kotlin.String? = null
        public var createdTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var description: kotlin.String? = null
        public var disableImdsv1: kotlin.Boolean? = null
        public var displayName: kotlin.String? = null
        public var enableDefaultInternetAccess: kotlin.Boolean? = null
        public var iamRoleArn: kotlin.String? = null
        public var instanceType: kotlin.String? = null
        public var name: kotlin.String? = null
        public var platform: AppBlockBuilderPlatformType? = null
        public var state: AppBlockBuilderState? = null
        public var stateChangeReason: AppBlockBuilderStateChangeReason? = null
        public var vpcConfig: VpcConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AppBlockBuilder) : this() {
            this.accessEndpoints = x.accessEndpoints
            this.appBlockBuilderErrors = x.appBlockBuilderErrors
            this.arn = x.arn
            this.createdTime = x.createdTime
            this.description = x.description
            this.disableImdsv1 = x.disableImdsv1
            this.displayName = x.displayName
            this.enableDefaultInternetAccess = x.enableDefaultInternetAccess
            this.iamRoleArn = x.iamRoleArn
            this.instanceType = x.instanceType
            this.name = x.name
            this.platform = x.platform
            this.state = x.state
            this.stateChangeReason = x.stateChangeReason
            this.vpcConfig = x.vpcConfig
        }

        // Only invoke and copy reach this, each after applying its block, because it is internal
        // and exposed solely for those inline functions.
        @PublishedApi
        internal fun build(): AppBlockBuilder = AppBlockBuilder(this)

        // Returns this Builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
