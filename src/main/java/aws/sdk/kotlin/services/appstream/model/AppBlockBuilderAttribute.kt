/*
 * Maps an attribute string to one of three singleton objects, or to SdkUnknown for any other
 * string. Each object's value is the string that fromValue maps back to it, and toString prints
 * the object's name instead.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * An app block builder attribute that an update can delete.
 */
sealed class AppBlockBuilderAttribute {
    abstract val value: kotlin.String

    public object AccessEndpoints : AppBlockBuilderAttribute() {
        override val value: kotlin.String get() = "ACCESS_ENDPOINTS"
        override fun toString(): kotlin.String = "AccessEndpoints"
    }

    public object IamRoleArn : AppBlockBuilderAttribute() {
        override val value: kotlin.String get() = "IAM_ROLE_ARN"
        override fun toString(): kotlin.String = "IamRoleArn"
    }

    public object VpcConfigurationSecurityGroupIds : AppBlockBuilderAttribute() {
        override val value: kotlin.String get() = "VPC_CONFIGURATION_SECURITY_GROUP_IDS"
        override fun toString(): kotlin.String = "VpcConfigurationSecurityGroupIds"
    }

    public data class SdkUnknown(override val value: kotlin.String) : AppBlockBuilderAttribute() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Comparison is exact. "IAM_ROLE_ARN" maps to IamRoleArn, but "iam_role_arn" or a padded
         * string becomes SdkUnknown with that text kept as is.
         */
        public fun fromValue(value: kotlin.String): AppBlockBuilderAttribute = when (value) {
            "ACCESS_ENDPOINTS" -> AccessEndpoints
            "IAM_ROLE_ARN" -> IamRoleArn
            "VPC_CONFIGURATION_SECURITY_GROUP_IDS" -> VpcConfigurationSecurityGroupIds
            else -> SdkUnknown(value)
        }

        public fun values(): List<AppBlockBuilderAttribute> = values

        /**
         * Holds the three named objects in declaration order and never includes SdkUnknown. The
         * list is built lazily on the first values() call.
         */
        private val values: List<AppBlockBuilderAttribute> by lazy {
            listOf(
                AccessEndpoints,
                IamRoleArn,
                VpcConfigurationSecurityGroupIds,
            )
        }
    }
}
