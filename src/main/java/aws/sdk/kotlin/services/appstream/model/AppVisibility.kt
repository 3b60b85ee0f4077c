/*
 * Maps visibility strings to All or Associated, and wraps any other string in SdkUnknown.
 * fromValue(x.value) returns x for both named objects.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Which applications of a stack an entitlement covers.
 */
public sealed class AppVisibility {
    public abstract val value: kotlin.String

    public object All : AppVisibility() {
        override val value: kotlin.String get() = "ALL"
        override fun toString(): kotlin.String = "All"
    }

    public object Associated : AppVisibility() {
        override val value: kotlin.String get() = "ASSOCIATED"
        override fun toString(): kotlin.String = "Associated"
    }

    public data class SdkUnknown(override val value: kotlin.String) : AppVisibility() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact match. "ASSOCIATED" gives Associated, while any other text, such as "All", the
         * toString form, becomes SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): AppVisibility = when (value) {
            "ALL" -> All
            "ASSOCIATED" -> Associated
            else -> SdkUnknown(value)
        }

        public fun values(): List<AppVisibility> = values

        /**
         * Contains All then Associated, built lazily on the first values() call, and never
         * SdkUnknown.
         */
        private val values: List<AppVisibility> by lazy {
            listOf(
                All,
                Associated,
            )
        }
    }
}
