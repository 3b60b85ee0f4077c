/*
 * Maps the agent software version strings to singleton objects and wraps any other string in
 * SdkUnknown. value gives the string form, while toString gives the object's name.
 */
package aws.sdk.kotlin.services.appstream.model

/** The agent software version of an imported image. */
public sealed class AgentSoftwareVersion {
    public abstract val value: kotlin.String

    public object CurrentLatest : AgentSoftwareVersion() {
        override val value: kotlin.String = "CURRENT_LATEST"
        override fun toString(): kotlin.String = "CurrentLatest"
    }

    public object AlwaysLatest : AgentSoftwareVersion() {
        override val value: kotlin.String = "ALWAYS_LATEST"
        override fun toString(): kotlin.String = "AlwaysLatest"
    }

    public data class SdkUnknown(override val value: kotlin.String) : AgentSoftwareVersion() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive. "ALWAYS_LATEST" gives AlwaysLatest, while
         * "always_latest" falls to SdkUnknown("always_latest"). For the two known objects,
         * fromValue(x.value) returns x itself.
         */
        public fun fromValue(value: kotlin.String): AgentSoftwareVersion = when (value) {
            "CURRENT_LATEST" -> CurrentLatest
            "ALWAYS_LATEST" -> AlwaysLatest
            else -> SdkUnknown(value)
        }

        public fun values(): List<AgentSoftwareVersion> = values

        /**
         * Lists only the named objects, never SdkUnknown. The list is built on the first values()
         * call.
         */
        private val values: List<AgentSoftwareVersion> by lazy { listOf(CurrentLatest, AlwaysLatest) }
    }
}
