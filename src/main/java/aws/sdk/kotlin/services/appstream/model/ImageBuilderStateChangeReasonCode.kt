/*
 * Encodes an image builder state-change reason code as one of two singleton objects, or as
 * SdkUnknown for any other string. fromValue parses a wire string, value gives it back, and
 * toString prints the Kotlin name.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The code of an image builder state change reason.
 */
public sealed class ImageBuilderStateChangeReasonCode {
    public abstract val value: kotlin.String

    public object InternalError : ImageBuilderStateChangeReasonCode() {
        override val value: kotlin.String get() = "INTERNAL_ERROR"
        override fun toString(): kotlin.String = "InternalError"
    }

    public object ImageUnavailable : ImageBuilderStateChangeReasonCode() {
        override val value: kotlin.String get() = "IMAGE_UNAVAILABLE"
        override fun toString(): kotlin.String = "ImageUnavailable"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ImageBuilderStateChangeReasonCode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * fromValue("IMAGE_UNAVAILABLE") returns the ImageUnavailable singleton. Other strings
         * become SdkUnknown holding them verbatim, so value round-trips.
         */
        public fun fromValue(value: kotlin.String): ImageBuilderStateChangeReasonCode = when (value) {
            "INTERNAL_ERROR" -> InternalError
            "IMAGE_UNAVAILABLE" -> ImageUnavailable
            else -> SdkUnknown(value)
        }

        public fun values(): List<ImageBuilderStateChangeReasonCode> = values

        /**
         * The list holds only the two named codes, in declaration order, and is built on first
         * call.
         */
        private val values: List<ImageBuilderStateChangeReasonCode> by lazy {
            listOf(
                InternalError,
                ImageUnavailable,
            )
        }
    }
}
