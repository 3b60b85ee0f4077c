/*
 * Holds an immutable snapshot of a stack's sixteen nullable properties, made only through the
 * nested Builder. The companion invoke runs a configuration block on a fresh Builder and calls
 * build. copy does the same but first seeds the Builder from an existing instance. The constructor
 * reads each builder field once, so later changes to a Builder never reach a Stack already built,
 * though list fields still point at the same list objects. Equality, hashing and the text form all
 * cover the same sixteen fields in the same order.
 */
package aws.sdk.kotlin.services.appstream.model

// Companion references for the nested DSL builders
internal val awsSdkKotlinServicesAppstreamModelAgentAccessConfigDslBuilderRef: AgentAccessConfig.Companion = AgentAccessConfig.Companion
/**
 * The Builder methods at the end of this file pass their block to these companions' invoke and
 * store the returned value in the matching field.
 */
internal val awsSdkKotlinServicesAppstreamModelApplicationSettingsResponseDslBuilderRef: ApplicationSettingsResponse.Companion = ApplicationSettingsResponse.Companion
internal val awsSdkKotlinServicesAppstreamModelContentRedirectionDslBuilderRef: ContentRedirection.Companion = ContentRedirection.Companion
internal val awsSdkKotlinServicesAppstreamModelStreamingExperienceSettingsDslBuilderRef: StreamingExperienceSettings.Companion = StreamingExperienceSettings.Companion

/**
 * Describes a stack.
 */
public class Stack private constructor(builder: Builder) {
    /**
     * Each property takes the builder's value at construction and stays null when the builder
     * never set it, since build checks no field.
     */
    public val accessEndpoints: List<AccessEndpoint>? = builder.accessEndpoints
    public val agentAccessConfig: AgentAccessConfig? = builder.agentAccessConfig
    public val applicationSettings: ApplicationSettingsResponse? = builder.applicationSettings
    public val arn: String? = builder.arn
    public val contentRedirection: ContentRedirection? = builder.contentRedirection
    public val createdTime: aws.smithy.kotlin.runtime.time.Instant? = builder.createdTime
    public val description: String? = builder.description
    public val displayName: String? = builder.displayName
    public val embedHostDomains: List<String>? = builder.embedHostDomains
    public val feedbackUrl: String? = builder.feedbackUrl
    public val name: String? = builder.name
    public val redirectUrl: String? = builder.redirectUrl
    public val stackErrors: List<StackError>? = builder.stackErrors
    public val storageConnectors: List<StorageConnector>? = builder.storageConnectors
    public val streamingExperienceSettings: StreamingExperienceSettings? = builder.streamingExperienceSettings
    public val userSettings: List<UserSetting>? = builder.userSettings

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Stack = Builder().apply(block).build()
    }

    /**
     * Writes every field as name=value separated by commas, with unset fields printed as null; a
     * Stack with only name "a" set shows name=a among fifteen =null entries.
     */
    override fun toString(): kotlin.String = buildString {
        append("Stack(")
        append("accessEndpoints=$accessEndpoints,")
        append("agentAccessConfig=$agentAccessConfig,")
        append("applicationSettings=$applicationSettings,")
        append("arn=$arn,")
        append("contentRedirection=$contentRedirection,")
        append("createdTime=$createdTime,")
        append("description=$description,")
        append("displayName=$displayName,")
        append("embedHostDomains=$embedHostDomains,")
        append("feedbackUrl=$feedbackUrl,")
        append("name=$name,")
        append("redirectUrl=$redirectUrl,")
        append("stackErrors=$stackErrors,")
        append("storageConnectors=$storageConnectors,")
        append("streamingExperienceSettings=$streamingExperienceSettings,")
        append("userSettings=$userSettings")
        append(")")
    }

    /**
     * Folds the fields in declaration order with the multiply-by-31 step, counting null as 0, and
     * Int overflow wraps silently. If only arn were set, the result would be arn.hashCode() times
     * 31 to the twelfth power, and with all fields null it is 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = accessEndpoints?.hashCode() ?: 0
        result = 31 * result + (agentAccessConfig?.hashCode() ?: 0)
        result = 31 * result + (applicationSettings?.hashCode() ?: 0)
        result = 31 * result + (arn?.hashCode() ?: 0)
        result = 31 * result + (contentRedirection?.hashCode() ?: 0)
        result = 31 * result + (createdTime?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (embedHostDomains?.hashCode() ?: 0)
        result = 31 * result + (feedbackUrl?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (redirectUrl?.hashCode() ?: 0)
        result = 31 * result + (stackErrors?.hashCode() ?: 0)
        result = 31 * result + (storageConnectors?.hashCode() ?: 0)
        result = 31 * result + (streamingExperienceSettings?.hashCode() ?: 0)
        result = 31 * result + (userSettings?.hashCode() ?: 0)
        return result
    }

    /**
     * Uses the same sixteen fields as hashCode, so equal stacks hash alike; two nulls match, and
     * lists compare element by element in order.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        // This cast cannot fail, because the class check above has already returned for null or
        // any other type.
        other as Stack

        if (accessEndpoints != other.accessEndpoints) return false
        if (agentAccessConfig != other.agentAccessConfig) return false
        if (applicationSettings != other.applicationSettings) return false
        if (arn != other.arn) return false
        if (contentRedirection != other.contentRedirection) return false
        if (createdTime != other.createdTime) return false
        if (description != other.description) return false
        if (displayName != other.displayName) return false
        if (embedHostDomains != other.embedHostDomains) return false
        if (feedbackUrl != other.feedbackUrl) return false
        if (name != other.name) return false
        if (redirectUrl != other.redirectUrl) return false
        if (stackErrors != other.stackErrors) return false
        if (storageConnectors != other.storageConnectors) return false
        if (streamingExperienceSettings != other.streamingExperienceSettings) return false
        if (userSettings != other.userSettings) return false

        return true
    }

    /**
     * Starts from a Builder holding this instance's values, so the block only sets what differs;
     * with the default empty block the result equals this one but is a separate object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Stack = Builder(this).apply(block).build()

    /**
     * Mutable counterpart of Stack in which every field starts null; build reads the fields as
     * they are at the moment it is called.
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var accessEndpoints: List<AccessEndpoint>? = null
        public var agentAccessConfig: AgentAccessConfig? = null
        public var applicationSettings: ApplicationSettingsResponse? = null
        public var arn: String? = null
        public var contentRedirection: ContentRedirection? = null
        public var createdTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var description: String? = null
        public var displayName: String? = null
        public var embedHostDomains: List<String>? = null
        public var feedbackUrl: String? = null
        public var name: String? = null
        public var redirectUrl: String? = null
        public var stackErrors: List<StackError>? = null
        public var storageConnectors: List<StorageConnector>? = null
        public var streamingExperienceSettings: StreamingExperienceSettings? = null
        public var userSettings: List<UserSetting>? = null

        @PublishedApi
        internal constructor()

        // Copies each field reference from the given Stack; copy relies on this to keep every
        // value it does not change.
        @PublishedApi
        internal constructor(x: Stack) : this() {
            this.accessEndpoints = x.accessEndpoints
            this.agentAccessConfig = x.agentAccessConfig
            this.applicationSettings = x.applicationSettings
            this.arn = x.arn
            this.contentRedirection = x.contentRedirection
            this.createdTime = x.createdTime
            this.description = x.description
            this.displayName = x.displayName
            this.embedHostDomains = x.embedHostDomains
            this.feedbackUrl = x.feedbackUrl
            this.name = x.name
            this.redirectUrl = x.redirectUrl
            this.stackErrors = x.stackErrors
            this.storageConnectors = x.storageConnectors
            this.streamingExperienceSettings = x.streamingExperienceSettings
            this.userSettings = x.userSettings
        }

        // Each call makes a new Stack, so one Builder can produce several independent instances.
        @PublishedApi
        internal fun build(): Stack = Stack(this)

        internal fun correctErrors(): Builder {
            return this
        }

        // Replaces any earlier agentAccessConfig with a new value built from the block; it does
        // not merge into the existing one, and the three methods below behave the same way.
        public fun agentAccessConfig(block: AgentAccessConfig.Builder.() -> kotlin.Unit) {
            this.agentAccessConfig = awsSdkKotlinServicesAppstreamModelAgentAccessConfigDslBuilderRef.invoke(block)
        }

        public fun applicationSettings(block: ApplicationSettingsResponse.Builder.() -> kotlin.Unit) {
            this.applicationSettings = awsSdkKotlinServicesAppstreamModelApplicationSettingsResponseDslBuilderRef.invoke(block)
        }

        public fun contentRedirection(block: ContentRedirection.Builder.() -> kotlin.Unit) {
            this.contentRedirection = awsSdkKotlinServicesAppstreamModelContentRedirectionDslBuilderRef.invoke(block)
        }

        public fun streamingExperienceSettings(block: StreamingExperienceSettings.Builder.() -> kotlin.Unit) {
            this.streamingExperienceSettings = awsSdkKotlinServicesAppstreamModelStreamingExperienceSettingsDslBuilderRef.invoke(block)
        }
    }
}
