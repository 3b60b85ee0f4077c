/*
 * Maps the strings TRUE and FALSE to the singleton cases True and False, and wraps any other
 * string in SdkUnknown instead of failing. value gives back the matched string, while toString
 * gives the case name.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Whether the latest agent version is used.
 */
public sealed class LatestAppstreamAgentVersion {
    public abstract val value: kotlin.String

    public object True : LatestAppstreamAgentVersion() {
        override val value: kotlin.String get() = "TRUE"
        override fun toString(): kotlin.String = "True"
    }

    public object False : LatestAppstreamAgentVersion() {
        override val value: kotlin.String get() = "FALSE"
        override fun toString(): kotlin.String = "False"
    }

    public data class SdkUnknown(override val value: kotlin.String) : LatestAppstreamAgentVersion() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "true" becomes SdkUnknown("true") rather than
         * True.
         */
        public fun fromValue(value: kotlin.String): LatestAppstreamAgentVersion = when (value) {
            "TRUE" -> True
            "FALSE" -> False
            else -> SdkUnknown(value)
        }

        public fun values(): List<LatestAppstreamAgentVersion> = values

        /**
         * Built on first access, it lists only the two known cases and never an SdkUnknown.
         */
        private val values: List<LatestAppstreamAgentVersion> by lazy {
            listOf(
                True,
                False,
            )
        }
    }
}
