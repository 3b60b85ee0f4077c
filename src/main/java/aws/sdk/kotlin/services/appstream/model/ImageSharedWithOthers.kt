/*
 * Carries the sharing flag as a string-valued closed type rather than a Boolean. True and False
 * hold "TRUE" and "FALSE", and any other string is kept in SdkUnknown so it is not lost.
 */
package aws.sdk.kotlin.services.appstream.model

/** Whether an image is shared with other accounts. */
public sealed class ImageSharedWithOthers {
    public abstract val value: kotlin.String

    public object True : ImageSharedWithOthers() {
        override val value: kotlin.String = "TRUE"
        override fun toString(): kotlin.String = "True"
    }

    public object False : ImageSharedWithOthers() {
        override val value: kotlin.String = "FALSE"
        override fun toString(): kotlin.String = "False"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ImageSharedWithOthers() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is case-sensitive, so "true" becomes SdkUnknown("true") rather than True.
         */
        public fun fromValue(value: kotlin.String): ImageSharedWithOthers = when (value) {
            "TRUE" -> True
            "FALSE" -> False
            else -> SdkUnknown(value)
        }

        public fun values(): List<ImageSharedWithOthers> = values

        /**
         * The list holds True, then False; SdkUnknown is never included.
         */
        private val values: List<ImageSharedWithOthers> by lazy { listOf(True, False) }
    }
}
