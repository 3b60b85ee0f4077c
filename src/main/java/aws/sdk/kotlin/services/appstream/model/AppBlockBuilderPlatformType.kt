/*
 * Maps platform strings to AppBlockBuilderPlatformType. The single named object covers
 * "WINDOWS_SERVER_2019", and SdkUnknown carries any other string unchanged.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The platform of an app block builder.
 */
sealed class AppBlockBuilderPlatformType {
    abstract val value: kotlin.String

    public object WindowsServer2019 : AppBlockBuilderPlatformType() {
        override val value: kotlin.String get() = "WINDOWS_SERVER_2019"
        override fun toString(): kotlin.String = "WindowsServer2019"
    }

    public data class SdkUnknown(override val value: kotlin.String) : AppBlockBuilderPlatformType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Only the exact string "WINDOWS_SERVER_2019" yields the named object. A differently cased
         * string is wrapped in SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): AppBlockBuilderPlatformType = when (value) {
            "WINDOWS_SERVER_2019" -> WindowsServer2019
            else -> SdkUnknown(value)
        }

        public fun values(): List<AppBlockBuilderPlatformType> = values

        /**
         * Built on the first values() call and contains only WindowsServer2019.
         */
        private val values: List<AppBlockBuilderPlatformType> by lazy {
            listOf(
                WindowsServer2019,
            )
        }
    }
}
