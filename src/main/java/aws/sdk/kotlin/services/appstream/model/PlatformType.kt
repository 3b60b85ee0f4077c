/*
 * Converts between platform strings and PlatformType cases. fromValue turns a string into one of
 * seven singleton objects, and value gives the string back. Any unmatched string is wrapped in
 * SdkUnknown, which carries the raw text so it is written out unchanged. values lists the seven
 * known objects in declaration order and never includes SdkUnknown.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The platform of a fleet, image or image builder.
 */
public sealed class PlatformType {
    /**
     * This is the wire string used when serializing, while toString returns the Kotlin-style name,
     * so "WINDOWS_SERVER_2016" prints as WindowsServer2016.
     */
    public abstract val value: kotlin.String

    public object Windows : PlatformType() {
        override val value: kotlin.String get() = "WINDOWS"
        override fun toString(): kotlin.String = "Windows"
    }

    public object WindowsServer2016 : PlatformType() {
        override val value: kotlin.String get() = "WINDOWS_SERVER_2016"
        override fun toString(): kotlin.String = "WindowsServer2016"
    }

    public object WindowsServer2019 : PlatformType() {
        override val value: kotlin.String get() = "WINDOWS_SERVER_2019"
        override fun toString(): kotlin.String = "WindowsServer2019"
    }

    public object WindowsServer2022 : PlatformType() {
        override val value: kotlin.String get() = "WINDOWS_SERVER_2022"
        override fun toString(): kotlin.String = "WindowsServer2022"
    }

    public object AmazonLinux2 : PlatformType() {
        override val value: kotlin.String get() = "AMAZON_LINUX2"
        override fun toString(): kotlin.String = "AmazonLinux2"
    }

    public object Rhel8 : PlatformType() {
        override val value: kotlin.String get() = "RHEL8"
        override fun toString(): kotlin.String = "Rhel8"
    }

    public object RockyLinux8 : PlatformType() {
        override val value: kotlin.String get() = "ROCKY_LINUX8"
        override fun toString(): kotlin.String = "RockyLinux8"
    }

    /**
     * As a data class, two SdkUnknown instances are equal when their strings match, so
     * fromValue("X") == fromValue("X") holds even though each call builds a new object.
     */
    public data class SdkUnknown(override val value: kotlin.String) : PlatformType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): PlatformType = when (value) {
            "WINDOWS" -> Windows
            "WINDOWS_SERVER_2016" -> WindowsServer2016
            "WINDOWS_SERVER_2019" -> WindowsServer2019
            "WINDOWS_SERVER_2022" -> WindowsServer2022
            "AMAZON_LINUX2" -> AmazonLinux2
            "RHEL8" -> Rhel8
            "ROCKY_LINUX8" -> RockyLinux8
            else -> SdkUnknown(value)
        }

        public fun values(): List<PlatformType> = values

        /**
         * Built on first access and then shared by every later values call.
         */
        private val values: List<PlatformType> by lazy {
            listOf(
                Windows,
                WindowsServer2016,
                WindowsServer2019,
                WindowsServer2022,
                AmazonLinux2,
                Rhel8,
                RockyLinux8,
            )
        }
    }
}
