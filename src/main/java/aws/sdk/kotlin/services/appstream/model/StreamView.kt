/*
 * Turns the two known stream view strings into the App and Desktop objects and keeps any other
 * string in SdkUnknown, so fromValue(x.value) gives back x or an equal SdkUnknown.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * What users see when they stream from a fleet.
 */
public sealed class StreamView {
    public abstract val value: kotlin.String

    public object App : StreamView() {
        override val value: kotlin.String get() = "APP"
        override fun toString(): kotlin.String = "App"
    }

    public object Desktop : StreamView() {
        override val value: kotlin.String get() = "DESKTOP"
        override fun toString(): kotlin.String = "Desktop"
    }

    public data class SdkUnknown(override val value: kotlin.String) : StreamView() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is case-sensitive: "app" becomes SdkUnknown("app"), not App, and values() still
         * returns just App and Desktop.
         */
        public fun fromValue(value: kotlin.String): StreamView = when (value) {
            "APP" -> App
            "DESKTOP" -> Desktop
            else -> SdkUnknown(value)
        }

        public fun values(): List<StreamView> = values

        private val values: List<StreamView> by lazy {
            listOf(
                App,
                Desktop,
            )
        }
    }
}
