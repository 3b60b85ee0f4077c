/*
 * Maps action strings to AgentAction values. No named values are declared, so fromValue wraps
 * every input in SdkUnknown and values() returns an empty list.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * An action of an agent in a streaming session.
 */
sealed class AgentAction {
    abstract val value: kotlin.String

    /**
     * As a data class, two SdkUnknown values holding the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : AgentAction() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): AgentAction = when (value) {
            else -> SdkUnknown(value)
        }

        public fun values(): List<AgentAction> = values

        private val values: List<AgentAction> by lazy {
            listOf<AgentAction>()
        }
    }
}
