/*
 * Converts the three known status strings to singleton objects and back through value, and routes
 * any other text to SdkUnknown. fromValue and value round-trip for known strings, and values
 * returns the known set in declaration order.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Whether certificate-based authentication is used; unknown wire values are kept in SdkUnknown.
 */
public sealed class CertificateBasedAuthStatus {
    /**
     * Holds the exact wire text, while toString gives the Kotlin name instead; for example,
     * Enabled prints "Enabled" but its value is "ENABLED".
     */
    public abstract val value: kotlin.String

    public object Disabled : CertificateBasedAuthStatus() {
        override val value: kotlin.String get() = "DISABLED"
        override fun toString(): kotlin.String = "Disabled"
    }

    public object Enabled : CertificateBasedAuthStatus() {
        override val value: kotlin.String get() = "ENABLED"
        override fun toString(): kotlin.String = "Enabled"
    }

    public object EnabledNoDirectoryLoginFallback : CertificateBasedAuthStatus() {
        override val value: kotlin.String get() = "ENABLED_NO_DIRECTORY_LOGIN_FALLBACK"
        override fun toString(): kotlin.String = "EnabledNoDirectoryLoginFallback"
    }

    public data class SdkUnknown(override val value: kotlin.String) : CertificateBasedAuthStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Each branch matches the whole string, so "ENABLED_NO_DIRECTORY_LOGIN_FALLBACK" is not
         * mistaken for "ENABLED".
         */
        public fun fromValue(value: kotlin.String): CertificateBasedAuthStatus = when (value) {
            "DISABLED" -> Disabled
            "ENABLED" -> Enabled
            "ENABLED_NO_DIRECTORY_LOGIN_FALLBACK" -> EnabledNoDirectoryLoginFallback
            else -> SdkUnknown(value)
        }

        public fun values(): List<CertificateBasedAuthStatus> = values

        /**
         * Created lazily on first access and then reused for every call.
         */
        private val values: List<CertificateBasedAuthStatus> by lazy {
            listOf(
                Disabled,
                Enabled,
                EnabledNoDirectoryLoginFallback,
            )
        }
    }
}
