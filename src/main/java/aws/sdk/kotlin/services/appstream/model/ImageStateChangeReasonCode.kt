/*
 * Maps the wire codes for an image state-change reason to five singleton objects. SdkUnknown keeps
 * any other string. fromValue parses, value returns the wire string, and toString prints the
 * Kotlin name.
 */
package aws.sdk.kotlin.services.appstream.model

/** The code of an image state change reason. */
public sealed class ImageStateChangeReasonCode {
    public abstract val value: kotlin.String

    public object InternalError : ImageStateChangeReasonCode() {
        override val value: kotlin.String = "INTERNAL_ERROR"
        override fun toString(): kotlin.String = "InternalError"
    }

    /**
     * This wire string is "IMAGE_BUILDER_NOT_AVAILABLE", and toString prints
     * "ImageBuilderNotAvailable"; the two forms are not interchangeable in fromValue.
     */
    public object ImageBuilderNotAvailable : ImageStateChangeReasonCode() {
        override val value: kotlin.String = "IMAGE_BUILDER_NOT_AVAILABLE"
        override fun toString(): kotlin.String = "ImageBuilderNotAvailable"
    }

    public object ImageCopyFailure : ImageStateChangeReasonCode() {
        override val value: kotlin.String = "IMAGE_COPY_FAILURE"
        override fun toString(): kotlin.String = "ImageCopyFailure"
    }

    public object ImageUpdateFailure : ImageStateChangeReasonCode() {
        override val value: kotlin.String = "IMAGE_UPDATE_FAILURE"
        override fun toString(): kotlin.String = "ImageUpdateFailure"
    }

    public object ImageImportFailure : ImageStateChangeReasonCode() {
        override val value: kotlin.String = "IMAGE_IMPORT_FAILURE"
        override fun toString(): kotlin.String = "ImageImportFailure"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ImageStateChangeReasonCode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Each listed string returns its singleton, so repeated parses give the identical object.
         * For example, "IMAGE_COPY_FAILURE" yields ImageCopyFailure, and any other string,
         * including one in another case, becomes SdkUnknown with the text unchanged.
         */
        public fun fromValue(value: kotlin.String): ImageStateChangeReasonCode = when (value) {
            "INTERNAL_ERROR" -> InternalError
            "IMAGE_BUILDER_NOT_AVAILABLE" -> ImageBuilderNotAvailable
            "IMAGE_COPY_FAILURE" -> ImageCopyFailure
            "IMAGE_UPDATE_FAILURE" -> ImageUpdateFailure
            "IMAGE_IMPORT_FAILURE" -> ImageImportFailure
            else -> SdkUnknown(value)
        }

        public fun values(): List<ImageStateChangeReasonCode> = values

        /**
         * The list is built on first use and holds the five named codes in declaration order;
         * SdkUnknown values are never part of it.
         */
        private val values: List<ImageStateChangeReasonCode> by lazy { listOf(InternalError, ImageBuilderNotAvailable, ImageCopyFailure, ImageUpdateFailure, ImageImportFailure) }
    }
}
