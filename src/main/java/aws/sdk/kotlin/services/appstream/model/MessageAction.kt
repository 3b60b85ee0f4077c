/*
 * Turns the strings RESEND and SUPPRESS into the Resend and Suppress singletons. Any other string
 * is wrapped in SdkUnknown, so an unrecognised value is kept rather than rejected. value gives
 * back the matched string.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * What to do with the welcome email sent to a new user.
 */
public sealed class MessageAction {
    public abstract val value: kotlin.String

    public object Resend : MessageAction() {
        override val value: kotlin.String get() = "RESEND"
        override fun toString(): kotlin.String = "Resend"
    }

    public object Suppress : MessageAction() {
        override val value: kotlin.String get() = "SUPPRESS"
        override fun toString(): kotlin.String = "Suppress"
    }

    public data class SdkUnknown(override val value: kotlin.String) : MessageAction() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is case-sensitive, so "resend" yields SdkUnknown("resend"). Because SdkUnknown
         * is a data class, two unknowns holding the same string are equal.
         */
        public fun fromValue(value: kotlin.String): MessageAction = when (value) {
            "RESEND" -> Resend
            "SUPPRESS" -> Suppress
            else -> SdkUnknown(value)
        }

        public fun values(): List<MessageAction> = values

        private val values: List<MessageAction> by lazy {
            listOf(
                Resend,
                Suppress,
            )
        }
    }
}
