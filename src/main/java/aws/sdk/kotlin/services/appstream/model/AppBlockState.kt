/*
 * Maps app block state strings to Active or Inactive, and wraps any other string in SdkUnknown.
 * value is the string form, while toString gives the object name.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The state of an app block.
 */
sealed class AppBlockState {
    abstract val value: kotlin.String

    public object Active : AppBlockState() {
        override val value: kotlin.String get() = "ACTIVE"
        override fun toString(): kotlin.String = "Active"
    }

    public object Inactive : AppBlockState() {
        override val value: kotlin.String get() = "INACTIVE"
        override fun toString(): kotlin.String = "Inactive"
    }

    public data class SdkUnknown(override val value: kotlin.String) : AppBlockState() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Case-sensitive. "ACTIVE" gives Active, but "active" gives SdkUnknown("active"), which is
         * not equal to Active.
         */
        public fun fromValue(value: kotlin.String): AppBlockState = when (value) {
            "ACTIVE" -> Active
            "INACTIVE" -> Inactive
            else -> SdkUnknown(value)
        }

        public fun values(): List<AppBlockState> = values

        /**
         * Holds Active and Inactive only, built on the first values() call.
         */
        private val values: List<AppBlockState> by lazy {
            listOf(
                Active,
                Inactive,
            )
        }
    }
}
