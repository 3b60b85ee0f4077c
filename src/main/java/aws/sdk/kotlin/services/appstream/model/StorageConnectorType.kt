/*
 * Maps connector type wire strings to three singleton objects, with SdkUnknown holding any other
 * string so it survives a round trip. fromValue reads a string into a case, value writes it back,
 * and values() lists the known cases only.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The type of a storage connector.
 */
sealed class StorageConnectorType {
    abstract val value: kotlin.String

    public object Homefolders : StorageConnectorType() {
        override val value: kotlin.String get() = "HOMEFOLDERS"
        override fun toString(): kotlin.String = "Homefolders"
    }

    public object GoogleDrive : StorageConnectorType() {
        override val value: kotlin.String get() = "GOOGLE_DRIVE"
        override fun toString(): kotlin.String = "GoogleDrive"
    }

    public object OneDrive : StorageConnectorType() {
        override val value: kotlin.String get() = "ONE_DRIVE"
        override fun toString(): kotlin.String = "OneDrive"
    }

    public data class SdkUnknown(override val value: kotlin.String) : StorageConnectorType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "GOOGLE_DRIVE" gives GoogleDrive, while
         * "google_drive" gives SdkUnknown("google_drive").
         */
        public fun fromValue(value: kotlin.String): StorageConnectorType = when (value) {
            "HOMEFOLDERS" -> Homefolders
            "GOOGLE_DRIVE" -> GoogleDrive
            "ONE_DRIVE" -> OneDrive
            else -> SdkUnknown(value)
        }

        public fun values(): List<StorageConnectorType> = values

        /**
         * Filled on first access and then reused; SdkUnknown is never in it.
         */
        private val values: List<StorageConnectorType> by lazy {
            listOf(
                Homefolders,
                GoogleDrive,
                OneDrive,
            )
        }
    }
}
