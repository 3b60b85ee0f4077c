/*
 * Models a theme's color scheme as four known values, LIGHT_BLUE, BLUE, PINK and RED, with
 * SdkUnknown for any other string. fromValue turns a wire string into a case, value turns a case
 * back into its string, and toString gives the readable name instead of the wire string.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The color scheme of a theme.
 */
sealed class ThemeStyling {
    abstract val value: kotlin.String

    public object LightBlue : ThemeStyling() {
        override val value: kotlin.String get() = "LIGHT_BLUE"
        override fun toString(): kotlin.String = "LightBlue"
    }

    public object Blue : ThemeStyling() {
        override val value: kotlin.String get() = "BLUE"
        override fun toString(): kotlin.String = "Blue"
    }

    public object Pink : ThemeStyling() {
        override val value: kotlin.String get() = "PINK"
        override fun toString(): kotlin.String = "Pink"
    }

    public object Red : ThemeStyling() {
        override val value: kotlin.String get() = "RED"
        override fun toString(): kotlin.String = "Red"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ThemeStyling() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The match must be exact: "Blue" and " BLUE" both fall through to SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): ThemeStyling = when (value) {
            "LIGHT_BLUE" -> LightBlue
            "BLUE" -> Blue
            "PINK" -> Pink
            "RED" -> Red
            else -> SdkUnknown(value)
        }

        public fun values(): List<ThemeStyling> = values

        /**
         * Built once on first access and shared by every later call to values().
         */
        private val values: List<ThemeStyling> by lazy {
            listOf(
                LightBlue,
                Blue,
                Pink,
                Red,
            )
        }
    }
}
