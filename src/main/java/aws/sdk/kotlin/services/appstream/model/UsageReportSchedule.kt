/*
 * Maps schedule strings to objects: "DAILY" becomes Daily, and any other string is kept inside
 * SdkUnknown.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * How often usage reports are generated; unknown wire values are kept in SdkUnknown.
 */
public sealed class UsageReportSchedule {
    public abstract val value: kotlin.String

    public object Daily : UsageReportSchedule() {
        override val value: kotlin.String get() = "DAILY"
        override fun toString(): kotlin.String = "Daily"
    }

    /**
     * Equality is by the wrapped string, because this is a data class.
     */
    public data class SdkUnknown(override val value: kotlin.String) : UsageReportSchedule() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Only an exact match counts, so "daily" yields SdkUnknown("daily").
         */
        public fun fromValue(value: kotlin.String): UsageReportSchedule = when (value) {
            "DAILY" -> Daily
            else -> SdkUnknown(value)
        }

        public fun values(): List<UsageReportSchedule> = values

        /**
         * Computed lazily on first access; it holds just Daily.
         */
        private val values: List<UsageReportSchedule> by lazy {
            listOf(
                Daily,
            )
        }
    }
}
