/*
 * Maps reason code strings to AppBlockBuilderStateChangeReasonCode. "INTERNAL_ERROR" gives the
 * InternalError object, and every other string is kept inside SdkUnknown.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The code of an app block builder state change.
 */
sealed class AppBlockBuilderStateChangeReasonCode {
    abstract val value: kotlin.String

    public object InternalError : AppBlockBuilderStateChangeReasonCode() {
        override val value: kotlin.String get() = "INTERNAL_ERROR"
        override fun toString(): kotlin.String = "InternalError"
    }

    public data class SdkUnknown(override val value: kotlin.String) : AppBlockBuilderStateChangeReasonCode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The match is exact. Any other string, including lowercase forms, returns a new
         * SdkUnknown equal to others holding the same text.
         */
        public fun fromValue(value: kotlin.String): AppBlockBuilderStateChangeReasonCode = when (value) {
            "INTERNAL_ERROR" -> InternalError
            else -> SdkUnknown(value)
        }

        public fun values(): List<AppBlockBuilderStateChangeReasonCode> = values

        private val values: List<AppBlockBuilderStateChangeReasonCode> by lazy {
            listOf(
                InternalError,
            )
        }
    }
}
