/*
 * Models a closed set of stack user actions as singleton objects, each carrying its wire string in
 * value and its Kotlin-style name in toString. The companion's fromValue maps a wire string to one
 * of the eight objects, and any other string becomes SdkUnknown, so values that appear later still
 * parse without an error. values() gives the known objects in declaration order, built on first
 * use.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * An action that users of a stack may be allowed to perform.
 */
sealed class Action {
    /**
     * The string used on the wire; it differs from toString, which gives the object's Kotlin name,
     * such as "FileUpload" for "FILE_UPLOAD".
     */
    abstract val value: kotlin.String

    public object ClipboardCopyFromLocalDevice : Action() {
        override val value: kotlin.String get() = "CLIPBOARD_COPY_FROM_LOCAL_DEVICE"
        override fun toString(): kotlin.String = "ClipboardCopyFromLocalDevice"
    }

    public object ClipboardCopyToLocalDevice : Action() {
        override val value: kotlin.String get() = "CLIPBOARD_COPY_TO_LOCAL_DEVICE"
        override fun toString(): kotlin.String = "ClipboardCopyToLocalDevice"
    }

    public object FileUpload : Action() {
        override val value: kotlin.String get() = "FILE_UPLOAD"
        override fun toString(): kotlin.String = "FileUpload"
    }

    public object FileDownload : Action() {
        override val value: kotlin.String get() = "FILE_DOWNLOAD"
        override fun toString(): kotlin.String = "FileDownload"
    }

    public object PrintingToLocalDevice : Action() {
        override val value: kotlin.String get() = "PRINTING_TO_LOCAL_DEVICE"
        override fun toString(): kotlin.String = "PrintingToLocalDevice"
    }

    public object DomainPasswordSignin : Action() {
        override val value: kotlin.String get() = "DOMAIN_PASSWORD_SIGNIN"
        override fun toString(): kotlin.String = "DomainPasswordSignin"
    }

    public object DomainSmartCardSignin : Action() {
        override val value: kotlin.String get() = "DOMAIN_SMART_CARD_SIGNIN"
        override fun toString(): kotlin.String = "DomainSmartCardSignin"
    }

    public object AutoTimeZoneRedirection : Action() {
        override val value: kotlin.String get() = "AUTO_TIME_ZONE_REDIRECTION"
        override fun toString(): kotlin.String = "AutoTimeZoneRedirection"
    }

    /**
     * As a data class, two SdkUnknown values with the same text are equal, while each known action
     * is a single object compared by identity.
     */
    public data class SdkUnknown(override val value: kotlin.String) : Action() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * For example, "FILE_DOWNLOAD" returns the FileDownload object, while "file_download" or
         * an empty string returns SdkUnknown with that exact text.
         */
        public fun fromValue(value: kotlin.String): Action = when (value) {
            "CLIPBOARD_COPY_FROM_LOCAL_DEVICE" -> ClipboardCopyFromLocalDevice
            "CLIPBOARD_COPY_TO_LOCAL_DEVICE" -> ClipboardCopyToLocalDevice
            "FILE_UPLOAD" -> FileUpload
            "FILE_DOWNLOAD" -> FileDownload
            "PRINTING_TO_LOCAL_DEVICE" -> PrintingToLocalDevice
            "DOMAIN_PASSWORD_SIGNIN" -> DomainPasswordSignin
            "DOMAIN_SMART_CARD_SIGNIN" -> DomainSmartCardSignin
            "AUTO_TIME_ZONE_REDIRECTION" -> AutoTimeZoneRedirection
            else -> SdkUnknown(value)
        }

        public fun values(): List<Action> = values

        /**
         * Built lazily on the first values() call, then reused; SdkUnknown is never in it, so a
         * parsed unknown value cannot be found by searching this list.
         */
        private val values: List<Action> by lazy {
            listOf(
                ClipboardCopyFromLocalDevice,
                ClipboardCopyToLocalDevice,
                FileUpload,
                FileDownload,
                PrintingToLocalDevice,
                DomainPasswordSignin,
                DomainSmartCardSignin,
                AutoTimeZoneRedirection,
            )
        }
    }
}
