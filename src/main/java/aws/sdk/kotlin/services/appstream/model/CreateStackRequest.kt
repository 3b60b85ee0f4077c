/*
 * Carries every input for creating a stack as an immutable value of fourteen optional fields:
 * lists, a tag map, nested settings objects and plain strings. Callers get one from the
 * companion's invoke or from copy. Both fill a Builder and call build, whose private constructor
 * reads each Builder field once. Nothing is checked at build time, so any unset field stays null.
 * equals, hashCode and toString all walk the fields in the same declared order.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Creates a stack.
 */
public class CreateStackRequest private constructor(builder: Builder) {
    /**
     * Each property takes its value from the Builder when the constructor runs, so later
     * assignments to that Builder do not change this instance. The lists and the map are held by
     * reference, not duplicated.
     */
    public val accessEndpoints: List<AccessEndpoint>? = builder.accessEndpoints
    public val agentAccessConfig: AgentAccessConfig? = builder.agentAccessConfig
    public val applicationSettings: ApplicationSettings? = builder.applicationSettings
    public val contentRedirection: ContentRedirection? = builder.contentRedirection
    public val description: String? = builder.description
    public val displayName: String? = builder.displayName
    public val embedHostDomains: List<String>? = builder.embedHostDomains
    public val feedbackUrl: String? = builder.feedbackUrl
    public val name: String? = builder.name
    public val redirectUrl: String? = builder.redirectUrl
    public val storageConnectors: List<StorageConnector>? = builder.storageConnectors
    public val streamingExperienceSettings: StreamingExperienceSettings? = builder.streamingExperienceSettings
    public val tags: Map<String, String>? = builder.tags
    public val userSettings: List<UserSetting>? = builder.userSettings

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateStackRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateStackRequest(")
        // Unset fields print as null, while lists and the map print through their own toString.
        append("accessEndpoints=$accessEndpoints,")
        append("agentAccessConfig=$agentAccessConfig,")
        append("applicationSettings=$applicationSettings,")
        append("contentRedirection=$contentRedirection,")
        append("description=$description,")
        append("displayName=$displayName,")
        append("embedHostDomains=$embedHostDomains,")
        append("feedbackUrl=$feedbackUrl,")
        append("name=$name,")
        append("redirectUrl=$redirectUrl,")
        append("storageConnectors=$storageConnectors,")
        append("streamingExperienceSettings=$streamingExperienceSettings,")
        append("tags=$tags,")
        append("userSettings=$userSettings")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds each field in declared order as result = 31 * result + hash, with null counting as
        // 0. For example, with only name set to a, the result is 97 after name. The five later
        // fields then make it 97 * 31^5 = 2777027647, which wraps in Int arithmetic to
        // -1517939649.
        var result = accessEndpoints?.hashCode() ?: 0
        result = 31 * result + (agentAccessConfig?.hashCode() ?: 0)
        result = 31 * result + (applicationSettings?.hashCode() ?: 0)
        result = 31 * result + (contentRedirection?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (embedHostDomains?.hashCode() ?: 0)
        result = 31 * result + (feedbackUrl?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (redirectUrl?.hashCode() ?: 0)
        result = 31 * result + (storageConnectors?.hashCode() ?: 0)
        result = 31 * result + (streamingExperienceSettings?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (userSettings?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects null and any object that is not exactly this class.
        if (other == null || this::class != other::class) return false

        other as CreateStackRequest

        // Lists and the map compare with ==, so requests holding different list instances with
        // equal contents in the same order are equal.
        if (accessEndpoints != other.accessEndpoints) return false
        if (agentAccessConfig != other.agentAccessConfig) return false
        if (applicationSettings != other.applicationSettings) return false
        if (contentRedirection != other.contentRedirection) return false
        if (description != other.description) return false
        if (displayName != other.displayName) return false
        if (embedHostDomains != other.embedHostDomains) return false
        if (feedbackUrl != other.feedbackUrl) return false
        if (name != other.name) return false
        if (redirectUrl != other.redirectUrl) return false
        if (storageConnectors != other.storageConnectors) return false
        if (streamingExperienceSettings != other.streamingExperienceSettings) return false
        if (tags != other.tags) return false
        if (userSettings != other.userSettings) return false

        return true
    }

    /**
     * The new instance starts from this one's values, and the block overrides only what it
     * assigns. Collections that are not reassigned stay shared with the original.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateStackRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        // Every Builder field starts null, and invoke and copy let the block assign them.
        public var accessEndpoints: List<AccessEndpoint>? = null
        public var agentAccessConfig: AgentAccessConfig? = null
        public var applicationSettings: ApplicationSettings? = null
        public var contentRedirection: ContentRedirection? = null
        public var description: String? = null
        public var displayName: String? = null
        public var embedHostDomains: List<String>? = null
        public var feedbackUrl: String? = null
        public var name: String? = null
        public var redirectUrl: String? = null
        public var storageConnectors: List<StorageConnector>? = null
        public var streamingExperienceSettings: StreamingExperienceSettings? = null
        public var tags: Map<String, String>? = null
        public var userSettings: List<UserSetting>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateStackRequest) : this() {
            this.accessEndpoints = x.accessEndpoints
            this.agentAccessConfig = x.agentAccessConfig
            this.applicationSettings = x.applicationSettings
            this.contentRedirection = x.contentRedirection
            this.description = x.description
            this.displayName = x.displayName
            this.embedHostDomains = x.embedHostDomains
            this.feedbackUrl = x.feedbackUrl
            this.name = x.name
            this.redirectUrl = x.redirectUrl
            this.storageConnectors = x.storageConnectors
            this.streamingExperienceSettings = x.streamingExperienceSettings
            this.tags = x.tags
            this.userSettings = x.userSettings
        }

        @PublishedApi
        internal fun build(): CreateStackRequest = CreateStackRequest(this)

        // Returns the same Builder without changing any field.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
