/*
 * Maps the three known export task state strings to singleton objects and keeps any other string
 * as an SdkUnknown carrying the raw text, so fromValue never fails. value holds the string that
 * fromValue accepts, while toString prints the object's own name.
 */
package aws.sdk.kotlin.services.appstream.model

/** The state of an export image task. */
public sealed class ExportImageTaskState {
    public abstract val value: kotlin.String

    public object Exporting : ExportImageTaskState() {
        override val value: kotlin.String = "EXPORTING"
        override fun toString(): kotlin.String = "Exporting"
    }

    public object Completed : ExportImageTaskState() {
        override val value: kotlin.String = "COMPLETED"
        override fun toString(): kotlin.String = "Completed"
    }

    public object Failed : ExportImageTaskState() {
        override val value: kotlin.String = "FAILED"
        override fun toString(): kotlin.String = "Failed"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ExportImageTaskState() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive. fromValue("EXPORTING") returns Exporting, while
         * "exporting" yields SdkUnknown("exporting").
         */
        public fun fromValue(value: kotlin.String): ExportImageTaskState = when (value) {
            "EXPORTING" -> Exporting
            "COMPLETED" -> Completed
            "FAILED" -> Failed
            else -> SdkUnknown(value)
        }

        public fun values(): List<ExportImageTaskState> = values

        /**
         * Lists only the named objects, never SdkUnknown. A new state must be added both here and
         * in fromValue, or values() omits it and fromValue wraps its string in SdkUnknown.
         */
        private val values: List<ExportImageTaskState> by lazy { listOf(Exporting, Completed, Failed) }
    }
}
