/*
 * Turns sign-in type strings into four singleton objects and keeps unrecognized strings in
 * SdkUnknown, so new values still parse. fromValue maps text to an instance, value maps it back,
 * and values lists only the known four.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * How a user signs in.
 */
public sealed class AuthenticationType {
    public abstract val value: kotlin.String

    public object Api : AuthenticationType() {
        override val value: kotlin.String get() = "API"
        override fun toString(): kotlin.String = "Api"
    }

    public object AwsAd : AuthenticationType() {
        override val value: kotlin.String get() = "AWS_AD"
        override fun toString(): kotlin.String = "AwsAd"
    }

    public object Saml : AuthenticationType() {
        override val value: kotlin.String get() = "SAML"
        override fun toString(): kotlin.String = "Saml"
    }

    public object Userpool : AuthenticationType() {
        override val value: kotlin.String get() = "USERPOOL"
        override fun toString(): kotlin.String = "Userpool"
    }

    /**
     * A data class, so two SdkUnknown instances with the same string are equal, unlike the
     * singletons, which compare by identity.
     */
    public data class SdkUnknown(override val value: kotlin.String) : AuthenticationType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact string match, so a lowercase "saml" is not Saml but SdkUnknown("saml").
         */
        public fun fromValue(value: kotlin.String): AuthenticationType = when (value) {
            "API" -> Api
            "AWS_AD" -> AwsAd
            "SAML" -> Saml
            "USERPOOL" -> Userpool
            else -> SdkUnknown(value)
        }

        public fun values(): List<AuthenticationType> = values

        private val values: List<AuthenticationType> by lazy {
            listOf(
                Api,
                AwsAd,
                Saml,
                Userpool,
            )
        }
    }
}
