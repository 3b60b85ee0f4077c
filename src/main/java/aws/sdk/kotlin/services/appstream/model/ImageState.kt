/*
 * Models an image's lifecycle state as seven singleton objects, plus SdkUnknown for unrecognized
 * strings. fromValue converts a wire string to a case and value converts it back. toString shows
 * the Kotlin name, and values() lists the named cases in a fixed order.
 */
package aws.sdk.kotlin.services.appstream.model

/** The state of an image. */
public sealed class ImageState {
    public abstract val value: kotlin.String

    public object Pending : ImageState() {
        override val value: kotlin.String = "PENDING"
        override fun toString(): kotlin.String = "Pending"
    }

    public object Available : ImageState() {
        override val value: kotlin.String = "AVAILABLE"
        override fun toString(): kotlin.String = "Available"
    }

    public object Failed : ImageState() {
        override val value: kotlin.String = "FAILED"
        override fun toString(): kotlin.String = "Failed"
    }

    public object Copying : ImageState() {
        override val value: kotlin.String = "COPYING"
        override fun toString(): kotlin.String = "Copying"
    }

    public object Deleting : ImageState() {
        override val value: kotlin.String = "DELETING"
        override fun toString(): kotlin.String = "Deleting"
    }

    public object Creating : ImageState() {
        override val value: kotlin.String = "CREATING"
        override fun toString(): kotlin.String = "Creating"
    }

    public object Importing : ImageState() {
        override val value: kotlin.String = "IMPORTING"
        override fun toString(): kotlin.String = "Importing"
    }

    /**
     * As a data class it is equal to another SdkUnknown with the same string, but never to a named
     * object. For example, SdkUnknown("AVAILABLE") != Available.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ImageState() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * fromValue("IMPORTING") returns Importing, while "importing" falls to the else branch and
         * becomes SdkUnknown("importing").
         */
        public fun fromValue(value: kotlin.String): ImageState = when (value) {
            "PENDING" -> Pending
            "AVAILABLE" -> Available
            "FAILED" -> Failed
            "COPYING" -> Copying
            "DELETING" -> Deleting
            "CREATING" -> Creating
            "IMPORTING" -> Importing
            else -> SdkUnknown(value)
        }

        public fun values(): List<ImageState> = values

        /**
         * The list is built on first access and holds the seven named states in declaration order,
         * never SdkUnknown.
         */
        private val values: List<ImageState> by lazy { listOf(Pending, Available, Failed, Copying, Deleting, Creating, Importing) }
    }
}
