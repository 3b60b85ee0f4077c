/*
 * Maps the wire strings PUBLIC, SHARED and PRIVATE to singleton objects and keeps any other string
 * in SdkUnknown, so an unrecognised value survives a round trip through fromValue and value.
 * toString gives a readable name, while value gives the exact wire text.
 */
package aws.sdk.kotlin.services.appstream.model

sealed class VisibilityType {
    abstract val value: kotlin.String

    public object Private : VisibilityType() {
        override val value: kotlin.String get() = "PRIVATE"
        override fun toString(): kotlin.String = "Private"
    }

    public object Public : VisibilityType() {
        override val value: kotlin.String get() = "PUBLIC"
        override fun toString(): kotlin.String = "Public"
    }

    public object Shared : VisibilityType() {
        override val value: kotlin.String get() = "SHARED"
        override fun toString(): kotlin.String = "Shared"
    }

    public data class SdkUnknown(override val value: kotlin.String) : VisibilityType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "public" becomes SdkUnknown("public") rather
         * than Public.
         */
        public fun fromValue(value: kotlin.String): VisibilityType = when (value) {
            "PUBLIC" -> Public
            "SHARED" -> Shared
            "PRIVATE" -> Private
            else -> SdkUnknown(value)
        }

        public fun values(): List<VisibilityType> = values

        /**
         * Lists only the three known objects; no SdkUnknown value ever appears here.
         */
        private val values: List<VisibilityType> by lazy {
            listOf(
                Private,
                Public,
                Shared,
            )
        }
    }
}
