/*
 * Represents the seven named fleet attribute values as singleton objects, each exposing its
 * upper-case string through value and a readable name through toString. fromValue turns a string
 * back into the matching object by exact comparison and otherwise falls back to SdkUnknown, which
 * keeps the unmatched text. values() returns the named objects in declaration order. Because the
 * class is sealed, exhaustive when expressions over it must also handle SdkUnknown.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The fleet attributes that UpdateFleet can delete.
 */
public sealed class FleetAttribute {
    public abstract val value: kotlin.String

    public object VpcConfiguration : FleetAttribute() {
        /**
         * value and toString differ here: VpcConfiguration.value is "VPC_CONFIGURATION" but
         * printing the object shows "VpcConfiguration". Use value wherever a string that fromValue
         * accepts is needed.
         */
        override val value: kotlin.String get() = "VPC_CONFIGURATION"
        override fun toString(): kotlin.String = "VpcConfiguration"
    }

    public object VpcConfigurationSecurityGroupIds : FleetAttribute() {
        override val value: kotlin.String get() = "VPC_CONFIGURATION_SECURITY_GROUP_IDS"
        override fun toString(): kotlin.String = "VpcConfigurationSecurityGroupIds"
    }

    public object DomainJoinInfo : FleetAttribute() {
        override val value: kotlin.String get() = "DOMAIN_JOIN_INFO"
        override fun toString(): kotlin.String = "DomainJoinInfo"
    }

    public object IamRoleArn : FleetAttribute() {
        override val value: kotlin.String get() = "IAM_ROLE_ARN"
        override fun toString(): kotlin.String = "IamRoleArn"
    }

    public object UsbDeviceFilterStrings : FleetAttribute() {
        override val value: kotlin.String get() = "USB_DEVICE_FILTER_STRINGS"
        override fun toString(): kotlin.String = "UsbDeviceFilterStrings"
    }

    public object SessionScriptS3Location : FleetAttribute() {
        override val value: kotlin.String get() = "SESSION_SCRIPT_S3_LOCATION"
        override fun toString(): kotlin.String = "SessionScriptS3Location"
    }

    public object MaxSessionsPerInstance : FleetAttribute() {
        override val value: kotlin.String get() = "MAX_SESSIONS_PER_INSTANCE"
        override fun toString(): kotlin.String = "MaxSessionsPerInstance"
    }

    /**
     * Data class equality compares the raw string, so two separately created SdkUnknown("X")
     * instances are equal. SdkUnknown("IAM_ROLE_ARN") is still not equal to IamRoleArn.
     */
    public data class SdkUnknown(override val value: kotlin.String) : FleetAttribute() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * No trimming or case folding happens. fromValue("IAM_ROLE_ARN") returns the IamRoleArn
         * singleton, and "iam_role_arn" returns SdkUnknown("iam_role_arn").
         */
        public fun fromValue(value: kotlin.String): FleetAttribute = when (value) {
            "VPC_CONFIGURATION" -> VpcConfiguration
            "VPC_CONFIGURATION_SECURITY_GROUP_IDS" -> VpcConfigurationSecurityGroupIds
            "DOMAIN_JOIN_INFO" -> DomainJoinInfo
            "IAM_ROLE_ARN" -> IamRoleArn
            "USB_DEVICE_FILTER_STRINGS" -> UsbDeviceFilterStrings
            "SESSION_SCRIPT_S3_LOCATION" -> SessionScriptS3Location
            "MAX_SESSIONS_PER_INSTANCE" -> MaxSessionsPerInstance
            else -> SdkUnknown(value)
        }

        public fun values(): List<FleetAttribute> = values

        /**
         * Built on first access and then reused. A new attribute must be added here and in
         * fromValue, otherwise values() omits it and fromValue returns SdkUnknown for its string.
         */
        private val values: List<FleetAttribute> by lazy {
            listOf(
                VpcConfiguration,
                VpcConfigurationSecurityGroupIds,
                DomainJoinInfo,
                IamRoleArn,
                UsbDeviceFilterStrings,
                SessionScriptS3Location,
                MaxSessionsPerInstance,
            )
        }
    }
}
