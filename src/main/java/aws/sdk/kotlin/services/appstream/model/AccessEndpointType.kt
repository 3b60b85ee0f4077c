/*
 * Maps wire strings to endpoint types: fromValue returns the Streaming object for "STREAMING" and
 * wraps any other string in SdkUnknown, which keeps the original text as its value.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The type of an interface endpoint.
 */
sealed class AccessEndpointType {
    abstract val value: kotlin.String

    public object Streaming : AccessEndpointType() {
        override val value: kotlin.String get() = "STREAMING"
        override fun toString(): kotlin.String = "Streaming"
    }

    public data class SdkUnknown(override val value: kotlin.String) : AccessEndpointType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "streaming" becomes SdkUnknown("streaming")
         * rather than Streaming.
         */
        public fun fromValue(value: kotlin.String): AccessEndpointType = when (value) {
            "STREAMING" -> Streaming
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the known constants and never includes an SdkUnknown value.
         */
        public fun values(): List<AccessEndpointType> = values

        private val values: List<AccessEndpointType> by lazy {
            listOf(
                Streaming,
            )
        }
    }
}
