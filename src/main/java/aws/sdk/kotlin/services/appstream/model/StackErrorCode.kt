/*
 * Converts a stack error code string into one of two singleton cases, or into SdkUnknown holding
 * the raw text, and converts back through value.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The error code for the stack error.
 */
sealed class StackErrorCode {
    /**
     * The exact string form, which differs from toString: "INTERNAL_SERVICE_ERROR" versus
     * InternalServiceError.
     */
    abstract val value: String

    object InternalServiceError : StackErrorCode() {
        override val value: String
            get() = "INTERNAL_SERVICE_ERROR"

        override fun toString(): String = "InternalServiceError"
    }
    object StorageConnectorError : StackErrorCode() {
        override val value: String
            get() = "STORAGE_CONNECTOR_ERROR"

        override fun toString(): String = "StorageConnectorError"
    }
    data class SdkUnknown(override val value: String) : StackErrorCode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * The match is case-sensitive, so "storage_connector_error" becomes SdkUnknown with that
         * text kept.
         */
        fun fromValue(value: String): StackErrorCode = when (value) {
            "INTERNAL_SERVICE_ERROR" -> InternalServiceError
            "STORAGE_CONNECTOR_ERROR" -> StorageConnectorError
            else -> SdkUnknown(value)
        }

        /**
         * Returns only the two named cases and never SdkUnknown.
         */
        fun values(): List<StackErrorCode> = values

        private val values: List<StackErrorCode> by lazy {
            listOf(
                InternalServiceError,
                StorageConnectorError,
            )
        }
    }
}
