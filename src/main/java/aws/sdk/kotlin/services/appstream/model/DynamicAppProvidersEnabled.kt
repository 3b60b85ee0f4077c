/*
 * Maps a closed set of strings onto singleton cases, with SdkUnknown keeping any other string.
 * fromValue turns text into a case, and value turns a case back into its text.
 */
package aws.sdk.kotlin.services.appstream.model

public sealed class DynamicAppProvidersEnabled {
    public abstract val value: String

    public object Enabled : DynamicAppProvidersEnabled() {
        override val value: String = "ENABLED"
        override fun toString(): String = "Enabled"
    }

    public object Disabled : DynamicAppProvidersEnabled() {
        override val value: String = "DISABLED"
        override fun toString(): String = "Disabled"
    }

    public data class SdkUnknown(override val value: String) : DynamicAppProvidersEnabled() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "enabled" becomes SdkUnknown("enabled") rather
         * than Enabled.
         */
        public fun fromValue(value: String): DynamicAppProvidersEnabled = when (value) {
            "ENABLED" -> Enabled
            "DISABLED" -> Disabled
            else -> SdkUnknown(value)
        }

        private val values: List<DynamicAppProvidersEnabled> by lazy {
            listOf(
                Disabled,
                Enabled,
            )
        }

        /**
         * The list holds only the two known cases and never includes an SdkUnknown.
         */
        public fun values(): List<DynamicAppProvidersEnabled> = values
    }
}
