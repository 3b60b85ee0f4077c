/*
 * Models whether a theme is applied as a closed set of ENABLED and DISABLED, with SdkUnknown
 * keeping any other wire string.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Whether a theme is applied.
 */
sealed class ThemeState {
    abstract val value: kotlin.String

    public object Enabled : ThemeState() {
        override val value: kotlin.String get() = "ENABLED"
        override fun toString(): kotlin.String = "Enabled"
    }

    public object Disabled : ThemeState() {
        override val value: kotlin.String get() = "DISABLED"
        override fun toString(): kotlin.String = "Disabled"
    }

    /**
     * Because this is a data class, two SdkUnknown values with the same string are equal, so an
     * unknown state still compares by its text.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ThemeState() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): ThemeState = when (value) {
            "ENABLED" -> Enabled
            "DISABLED" -> Disabled
            else -> SdkUnknown(value)
        }

        /**
         * Returns the two known states in declaration order and never SdkUnknown.
         */
        public fun values(): List<ThemeState> = values

        private val values: List<ThemeState> by lazy {
            listOf(
                Enabled,
                Disabled,
            )
        }
    }
}
