/*
 * Maps the screenshot format strings "PNG" and "JPEG" to singleton objects and back through value.
 * Any other string, including a different case of these two, is kept in SdkUnknown instead of
 * raising an error. values lists just the two known formats.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The image format of agent screenshots.
 */
sealed class ScreenImageFormat {
    abstract val value: kotlin.String

    public object Png : ScreenImageFormat() {
        override val value: kotlin.String get() = "PNG"
        override fun toString(): kotlin.String = "Png"
    }

    public object Jpeg : ScreenImageFormat() {
        override val value: kotlin.String get() = "JPEG"
        override fun toString(): kotlin.String = "Jpeg"
    }

    /**
     * Keeps the unmatched string, so writing it back sends the same text that was read.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ScreenImageFormat() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): ScreenImageFormat = when (value) {
            "PNG" -> Png
            "JPEG" -> Jpeg
            else -> SdkUnknown(value)
        }

        public fun values(): List<ScreenImageFormat> = values

        private val values: List<ScreenImageFormat> by lazy {
            listOf(
                Png,
                Jpeg,
            )
        }
    }
}
