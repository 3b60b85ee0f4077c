/*
 * Parses and serializes the streaming protocol setting. fromValue maps "TCP" and "UDP" to
 * singleton objects and wraps any other string in SdkUnknown, while value returns the wire string.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The preferred streaming protocol.
 */
sealed class PreferredProtocol {
    abstract val value: kotlin.String

    public object Tcp : PreferredProtocol() {
        override val value: kotlin.String get() = "TCP"
        override fun toString(): kotlin.String = "Tcp"
    }

    public object Udp : PreferredProtocol() {
        override val value: kotlin.String get() = "UDP"
        override fun toString(): kotlin.String = "Udp"
    }

    public data class SdkUnknown(override val value: kotlin.String) : PreferredProtocol() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Lowercase input such as "tcp" does not match and yields SdkUnknown("tcp").
         */
        public fun fromValue(value: kotlin.String): PreferredProtocol = when (value) {
            "TCP" -> Tcp
            "UDP" -> Udp
            else -> SdkUnknown(value)
        }

        public fun values(): List<PreferredProtocol> = values

        /**
         * Lazily built list of the two known cases, which never contains an SdkUnknown.
         */
        private val values: List<PreferredProtocol> by lazy {
            listOf(
                Tcp,
                Udp,
            )
        }
    }
}
