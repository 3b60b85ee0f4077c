/*
 * Maps error code strings to singleton objects. Any string not listed is kept in SdkUnknown, so it
 * survives a round trip through value.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Error codes of usage report generation; unknown wire values are kept in SdkUnknown.
 */
public sealed class UsageReportExecutionErrorCode {
    public abstract val value: kotlin.String

    public object AccessDenied : UsageReportExecutionErrorCode() {
        /**
         * value is the string form that fromValue matches, while toString gives the object name
         * instead.
         */
        override val value: kotlin.String get() = "ACCESS_DENIED"
        override fun toString(): kotlin.String = "AccessDenied"
    }

    public object InternalServiceError : UsageReportExecutionErrorCode() {
        override val value: kotlin.String get() = "INTERNAL_SERVICE_ERROR"
        override fun toString(): kotlin.String = "InternalServiceError"
    }

    public object ResourceNotFound : UsageReportExecutionErrorCode() {
        override val value: kotlin.String get() = "RESOURCE_NOT_FOUND"
        override fun toString(): kotlin.String = "ResourceNotFound"
    }

    /**
     * A data class, so two SdkUnknown instances with the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : UsageReportExecutionErrorCode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive; for example, "access_denied" gives
         * SdkUnknown("access_denied"), not AccessDenied.
         */
        public fun fromValue(value: kotlin.String): UsageReportExecutionErrorCode = when (value) {
            "RESOURCE_NOT_FOUND" -> ResourceNotFound
            "ACCESS_DENIED" -> AccessDenied
            "INTERNAL_SERVICE_ERROR" -> InternalServiceError
            else -> SdkUnknown(value)
        }

        public fun values(): List<UsageReportExecutionErrorCode> = values

        /**
         * Built on first use and then reused; it lists only the three known codes, never
         * SdkUnknown.
         */
        private val values: List<UsageReportExecutionErrorCode> by lazy {
            listOf(
                AccessDenied,
                InternalServiceError,
                ResourceNotFound,
            )
        }
    }
}
