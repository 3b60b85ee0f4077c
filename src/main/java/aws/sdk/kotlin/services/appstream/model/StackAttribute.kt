/*
 * Maps stack attribute strings to a closed set of fourteen singleton objects, with SdkUnknown
 * wrapping any other string. fromValue turns a string into an instance and value turns it back.
 * Because named cases are objects and SdkUnknown is a data class, == gives matching results for
 * known and unknown strings alike.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Being sealed, a when over StackAttribute is exhaustive only if it also handles SdkUnknown or has
 * an else branch.
 */
sealed class StackAttribute {
    /**
     * The exact upper-case string, which differs from toString for each named case: IamRoleArn has
     * value "IAM_ROLE_ARN" but prints as IamRoleArn.
     */
    abstract val value: String

    object AccessEndpoints : StackAttribute() {
        override val value: String
            get() = "ACCESS_ENDPOINTS"

        override fun toString(): String = "AccessEndpoints"
    }
    object AgentAccessConfig : StackAttribute() {
        override val value: String
            get() = "AGENT_ACCESS_CONFIG"

        override fun toString(): String = "AgentAccessConfig"
    }
    object ContentRedirection : StackAttribute() {
        override val value: String
            get() = "CONTENT_REDIRECTION"

        override fun toString(): String = "ContentRedirection"
    }
    object EmbedHostDomains : StackAttribute() {
        override val value: String
            get() = "EMBED_HOST_DOMAINS"

        override fun toString(): String = "EmbedHostDomains"
    }
    object FeedbackUrl : StackAttribute() {
        override val value: String
            get() = "FEEDBACK_URL"

        override fun toString(): String = "FeedbackUrl"
    }
    object IamRoleArn : StackAttribute() {
        override val value: String
            get() = "IAM_ROLE_ARN"

        override fun toString(): String = "IamRoleArn"
    }
    object RedirectUrl : StackAttribute() {
        override val value: String
            get() = "REDIRECT_URL"

        override fun toString(): String = "RedirectUrl"
    }
    object StorageConnectors : StackAttribute() {
        override val value: String
            get() = "STORAGE_CONNECTORS"

        override fun toString(): String = "StorageConnectors"
    }
    object StorageConnectorGoogleDrive : StackAttribute() {
        override val value: String
            get() = "STORAGE_CONNECTOR_GOOGLE_DRIVE"

        override fun toString(): String = "StorageConnectorGoogleDrive"
    }
    object StorageConnectorHomefolders : StackAttribute() {
        override val value: String
            get() = "STORAGE_CONNECTOR_HOMEFOLDERS"

        override fun toString(): String = "StorageConnectorHomefolders"
    }
    object StorageConnectorOneDrive : StackAttribute() {
        override val value: String
            get() = "STORAGE_CONNECTOR_ONE_DRIVE"

        override fun toString(): String = "StorageConnectorOneDrive"
    }
    object StreamingExperienceSettings : StackAttribute() {
        override val value: String
            get() = "STREAMING_EXPERIENCE_SETTINGS"

        override fun toString(): String = "StreamingExperienceSettings"
    }
    object ThemeName : StackAttribute() {
        override val value: String
            get() = "THEME_NAME"

        override fun toString(): String = "ThemeName"
    }
    object UserSettings : StackAttribute() {
        override val value: String
            get() = "USER_SETTINGS"

        override fun toString(): String = "UserSettings"
    }
    /**
     * Keeps the raw string, so fromValue(x.value) returns an equal instance even for unrecognized
     * input; "NEW_THING" gives SdkUnknown("NEW_THING").
     */
    data class SdkUnknown(override val value: String) : StackAttribute() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive, so "THEME_NAME" yields the ThemeName singleton
         * while "theme_name" becomes SdkUnknown("theme_name").
         */
        fun fromValue(value: String): StackAttribute = when (value) {
            "ACCESS_ENDPOINTS" -> AccessEndpoints
            "AGENT_ACCESS_CONFIG" -> AgentAccessConfig
            "CONTENT_REDIRECTION" -> ContentRedirection
            "EMBED_HOST_DOMAINS" -> EmbedHostDomains
            "FEEDBACK_URL" -> FeedbackUrl
            "IAM_ROLE_ARN" -> IamRoleArn
            "REDIRECT_URL" -> RedirectUrl
            "STORAGE_CONNECTORS" -> StorageConnectors
            "STORAGE_CONNECTOR_GOOGLE_DRIVE" -> StorageConnectorGoogleDrive
            "STORAGE_CONNECTOR_HOMEFOLDERS" -> StorageConnectorHomefolders
            "STORAGE_CONNECTOR_ONE_DRIVE" -> StorageConnectorOneDrive
            "STREAMING_EXPERIENCE_SETTINGS" -> StreamingExperienceSettings
            "THEME_NAME" -> ThemeName
            "USER_SETTINGS" -> UserSettings
            else -> SdkUnknown(value)
        }

        /**
         * Never includes SdkUnknown; each call returns the same list of the fourteen named cases
         * in declaration order.
         */
        fun values(): List<StackAttribute> = values

        /**
         * Built on first access through lazy, whose default mode synchronizes that first
         * initialization across threads.
         */
        private val values: List<StackAttribute> by lazy {
            listOf(
                AccessEndpoints,
                AgentAccessConfig,
                ContentRedirection,
                EmbedHostDomains,
                FeedbackUrl,
                IamRoleArn,
                RedirectUrl,
                StorageConnectors,
                StorageConnectorGoogleDrive,
                StorageConnectorHomefolders,
                StorageConnectorOneDrive,
                StreamingExperienceSettings,
                ThemeName,
                UserSettings,
            )
        }
    }
}
