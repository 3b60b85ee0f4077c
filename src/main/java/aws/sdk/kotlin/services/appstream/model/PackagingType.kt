/*
 * Maps the strings APPSTREAM2 and CUSTOM to the Appstream2 and Custom singletons, and keeps any
 * other string in SdkUnknown. toString shows the case name, while value holds the string that
 * fromValue matches.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The packaging type of an app block.
 */
sealed class PackagingType {
    abstract val value: kotlin.String

    public object Appstream2 : PackagingType() {
        override val value: kotlin.String get() = "APPSTREAM2"
        override fun toString(): kotlin.String = "Appstream2"
    }

    public object Custom : PackagingType() {
        override val value: kotlin.String get() = "CUSTOM"
        override fun toString(): kotlin.String = "Custom"
    }

    public data class SdkUnknown(override val value: kotlin.String) : PackagingType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Only exact matches count, so "custom" becomes SdkUnknown("custom"). values() lists just
         * the two known cases.
         */
        public fun fromValue(value: kotlin.String): PackagingType = when (value) {
            "APPSTREAM2" -> Appstream2
            "CUSTOM" -> Custom
            else -> SdkUnknown(value)
        }

        public fun values(): List<PackagingType> = values

        private val values: List<PackagingType> by lazy {
            listOf(
                Appstream2,
                Custom,
            )
        }
    }
}
