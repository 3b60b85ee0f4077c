/*
 * Has no named cases: fromValue wraps every string in SdkUnknown and values() returns an empty
 * list, so an image type is carried only as its raw string.
 */
package aws.sdk.kotlin.services.appstream.model

/** The type of an image. */
public sealed class ImageType {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ImageType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): ImageType = SdkUnknown(value)

        public fun values(): List<ImageType> = emptyList()
    }
}
