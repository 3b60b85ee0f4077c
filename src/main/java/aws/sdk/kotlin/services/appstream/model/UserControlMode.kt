/*
 * Models a string-valued enumeration with no known variants, so every wire value becomes an
 * SdkUnknown wrapper and the list of known values is empty.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * How users control agent sessions.
 */
sealed class UserControlMode {
    abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : UserControlMode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * There is no named branch, so any input is wrapped as SdkUnknown carrying the original
         * text.
         */
        public fun fromValue(value: kotlin.String): UserControlMode = when (value) {
            else -> SdkUnknown(value)
        }

        public fun values(): List<UserControlMode> = values

        private val values: List<UserControlMode> by lazy {
            listOf<UserControlMode>()
        }
    }
}
