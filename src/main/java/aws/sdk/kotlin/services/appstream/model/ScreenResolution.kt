/*
 * Defines no named resolutions, so fromValue wraps every input string in a new SdkUnknown and
 * values returns an empty list. The raw string stays in value, so a parsed resolution is written
 * back unchanged.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The screen resolution of agent sessions.
 */
sealed class ScreenResolution {
    abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ScreenResolution() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): ScreenResolution = when (value) {
            else -> SdkUnknown(value)
        }

        public fun values(): List<ScreenResolution> = values

        private val values: List<ScreenResolution> by lazy {
            listOf<ScreenResolution>()
        }
    }
}
