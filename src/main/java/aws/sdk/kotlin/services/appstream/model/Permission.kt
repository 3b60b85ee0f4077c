/*
 * Maps the two wire strings of an enabled/disabled setting to singleton objects and back through
 * value. Any other string is kept in SdkUnknown, so an unrecognized value parses without failing
 * and serializes back unchanged. values lists only the two known cases.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Whether an action is permitted.
 */
sealed class Permission {
    abstract val value: kotlin.String

    public object Enabled : Permission() {
        override val value: kotlin.String get() = "ENABLED"
        override fun toString(): kotlin.String = "Enabled"
    }

    public object Disabled : Permission() {
        override val value: kotlin.String get() = "DISABLED"
        override fun toString(): kotlin.String = "Disabled"
    }

    public data class SdkUnknown(override val value: kotlin.String) : Permission() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "enabled" becomes SdkUnknown("enabled") rather
         * than Enabled.
         */
        public fun fromValue(value: kotlin.String): Permission = when (value) {
            "ENABLED" -> Enabled
            "DISABLED" -> Disabled
            else -> SdkUnknown(value)
        }

        public fun values(): List<Permission> = values

        private val values: List<Permission> by lazy {
            listOf(
                Enabled,
                Disabled,
            )
        }
    }
}
