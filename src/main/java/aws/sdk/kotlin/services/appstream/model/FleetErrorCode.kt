/*
 * Represents the fleet error code strings as a sealed hierarchy of thirty-one singleton objects,
 * one per known upper-case code, plus SdkUnknown for any other string. Each object's value returns
 * its code string and its toString returns the object's own name, so value is the form that
 * fromValue maps back. fromValue picks an object by exact, case-sensitive comparison and wraps
 * anything unmatched in SdkUnknown without throwing. values() returns the thirty-one named objects
 * in declaration order, and FleetError stores one of these as its errorCode.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The error code of a fleet error.
 */
public sealed class FleetErrorCode {
    /**
     * Every subclass must supply value. For the named objects it is a getter returning a constant
     * string, and for SdkUnknown it is the constructor argument.
     */
    public abstract val value: kotlin.String

    /**
     * Five codes share the IAM_SERVICE_ROLE_MISSING_ prefix: the three ENI actions,
     * describe-subnet and describe-security-groups. fromValue matches whole strings only, so a
     * prefix alone maps to SdkUnknown.
     */
    public object IamServiceRoleMissingEniDescribeAction : FleetErrorCode() {
        override val value: kotlin.String get() = "IAM_SERVICE_ROLE_MISSING_ENI_DESCRIBE_ACTION"
        override fun toString(): kotlin.String = "IamServiceRoleMissingEniDescribeAction"
    }

    public object IamServiceRoleMissingEniCreateAction : FleetErrorCode() {
        override val value: kotlin.String get() = "IAM_SERVICE_ROLE_MISSING_ENI_CREATE_ACTION"
        override fun toString(): kotlin.String = "IamServiceRoleMissingEniCreateAction"
    }

    public object IamServiceRoleMissingEniDeleteAction : FleetErrorCode() {
        override val value: kotlin.String get() = "IAM_SERVICE_ROLE_MISSING_ENI_DELETE_ACTION"
        override fun toString(): kotlin.String = "IamServiceRoleMissingEniDeleteAction"
    }

    public object NetworkInterfaceLimitExceeded : FleetErrorCode() {
        override val value: kotlin.String get() = "NETWORK_INTERFACE_LIMIT_EXCEEDED"
        override fun toString(): kotlin.String = "NetworkInterfaceLimitExceeded"
    }

    /**
     * INTERNAL_SERVICE_ERROR and DOMAIN_JOIN_INTERNAL_SERVICE_ERROR are separate codes, and only
     * this exact string selects this object.
     */
    public object InternalServiceError : FleetErrorCode() {
        override val value: kotlin.String get() = "INTERNAL_SERVICE_ERROR"
        override fun toString(): kotlin.String = "InternalServiceError"
    }

    public object IamServiceRoleIsMissing : FleetErrorCode() {
        override val value: kotlin.String get() = "IAM_SERVICE_ROLE_IS_MISSING"
        override fun toString(): kotlin.String = "IamServiceRoleIsMissing"
    }

    public object MachineRoleIsMissing : FleetErrorCode() {
        override val value: kotlin.String get() = "MACHINE_ROLE_IS_MISSING"
        override fun toString(): kotlin.String = "MachineRoleIsMissing"
    }

    public object StsDisabledInRegion : FleetErrorCode() {
        override val value: kotlin.String get() = "STS_DISABLED_IN_REGION"
        override fun toString(): kotlin.String = "StsDisabledInRegion"
    }

    public object SubnetHasInsufficientIpAddresses : FleetErrorCode() {
        override val value: kotlin.String get() = "SUBNET_HAS_INSUFFICIENT_IP_ADDRESSES"
        override fun toString(): kotlin.String = "SubnetHasInsufficientIpAddresses"
    }

    public object IamServiceRoleMissingDescribeSubnetAction : FleetErrorCode() {
        override val value: kotlin.String get() = "IAM_SERVICE_ROLE_MISSING_DESCRIBE_SUBNET_ACTION"
        override fun toString(): kotlin.String = "IamServiceRoleMissingDescribeSubnetAction"
    }

    public object SubnetNotFound : FleetErrorCode() {
        override val value: kotlin.String get() = "SUBNET_NOT_FOUND"
        override fun toString(): kotlin.String = "SubnetNotFound"
    }

    public object ImageNotFound : FleetErrorCode() {
        override val value: kotlin.String get() = "IMAGE_NOT_FOUND"
        override fun toString(): kotlin.String = "ImageNotFound"
    }

    public object InvalidSubnetConfiguration : FleetErrorCode() {
        override val value: kotlin.String get() = "INVALID_SUBNET_CONFIGURATION"
        override fun toString(): kotlin.String = "InvalidSubnetConfiguration"
    }

    public object SecurityGroupsNotFound : FleetErrorCode() {
        override val value: kotlin.String get() = "SECURITY_GROUPS_NOT_FOUND"
        override fun toString(): kotlin.String = "SecurityGroupsNotFound"
    }

    public object IgwNotAttached : FleetErrorCode() {
        override val value: kotlin.String get() = "IGW_NOT_ATTACHED"
        override fun toString(): kotlin.String = "IgwNotAttached"
    }

    public object IamServiceRoleMissingDescribeSecurityGroupsAction : FleetErrorCode() {
        override val value: kotlin.String get() = "IAM_SERVICE_ROLE_MISSING_DESCRIBE_SECURITY_GROUPS_ACTION"
        override fun toString(): kotlin.String = "IamServiceRoleMissingDescribeSecurityGroupsAction"
    }

    /**
     * Object names are the code strings in camel case, for example FLEET_STOPPED becomes
     * FleetStopped. toString prints that name, not the code.
     */
    public object FleetStopped : FleetErrorCode() {
        override val value: kotlin.String get() = "FLEET_STOPPED"
        override fun toString(): kotlin.String = "FleetStopped"
    }

    public object FleetInstanceProvisioningFailure : FleetErrorCode() {
        override val value: kotlin.String get() = "FLEET_INSTANCE_PROVISIONING_FAILURE"
        override fun toString(): kotlin.String = "FleetInstanceProvisioningFailure"
    }

    /**
     * The twelve objects from here through DomainJoinInternalServiceError all have value strings
     * starting with DOMAIN_JOIN_. Any grouping by that prefix must read value, since toString
     * drops the underscores.
     */
    public object DomainJoinErrorFileNotFound : FleetErrorCode() {
        override val value: kotlin.String get() = "DOMAIN_JOIN_ERROR_FILE_NOT_FOUND"
        override fun toString(): kotlin.String = "DomainJoinErrorFileNotFound"
    }

    public object DomainJoinErrorAccessDenied : FleetErrorCode() {
        override val value: kotlin.String get() = "DOMAIN_JOIN_ERROR_ACCESS_DENIED"
        override fun toString(): kotlin.String = "DomainJoinErrorAccessDenied"
    }

    public object DomainJoinErrorLogonFailure : FleetErrorCode() {
        override val value: kotlin.String get() = "DOMAIN_JOIN_ERROR_LOGON_FAILURE"
        override fun toString(): kotlin.String = "DomainJoinErrorLogonFailure"
    }

    public object DomainJoinErrorInvalidParameter : FleetErrorCode() {
        override val value: kotlin.String get() = "DOMAIN_JOIN_ERROR_INVALID_PARAMETER"
        override fun toString(): kotlin.String = "DomainJoinErrorInvalidParameter"
    }

    public object DomainJoinErrorMoreData : FleetErrorCode() {
        override val value: kotlin.String get() = "DOMAIN_JOIN_ERROR_MORE_DATA"
        override fun toString(): kotlin.String = "DomainJoinErrorMoreData"
    }

    public object DomainJoinErrorNoSuchDomain : FleetErrorCode() {
        override val value: kotlin.String get() = "DOMAIN_JOIN_ERROR_NO_SUCH_DOMAIN"
        override fun toString(): kotlin.String = "DomainJoinErrorNoSuchDomain"
    }

    public object DomainJoinErrorNotSupported : FleetErrorCode() {
        override val value: kotlin.String get() = "DOMAIN_JOIN_ERROR_NOT_SUPPORTED"
        override fun toString(): kotlin.String = "DomainJoinErrorNotSupported"
    }

    /**
     * Some domain-join codes use DOMAIN_JOIN_NERR_ rather than DOMAIN_JOIN_ERROR_. Strings must
     * match exactly as written, so DOMAIN_JOIN_ERROR_INVALID_WORKGROUP_NAME yields SdkUnknown.
     */
    public object DomainJoinNerrInvalidWorkgroupName : FleetErrorCode() {
        override val value: kotlin.String get() = "DOMAIN_JOIN_NERR_INVALID_WORKGROUP_NAME"
        override fun toString(): kotlin.String = "DomainJoinNerrInvalidWorkgroupName"
    }

    public object DomainJoinNerrWorkstationNotStarted : FleetErrorCode() {
        override val value: kotlin.String get() = "DOMAIN_JOIN_NERR_WORKSTATION_NOT_STARTED"
        override fun toString(): kotlin.String = "DomainJoinNerrWorkstationNotStarted"
    }

    public object DomainJoinErrorDsMachineAccountQuotaExceeded : FleetErrorCode() {
        override val value: kotlin.String get() = "DOMAIN_JOIN_ERROR_DS_MACHINE_ACCOUNT_QUOTA_EXCEEDED"
        override fun toString(): kotlin.String = "DomainJoinErrorDsMachineAccountQuotaExceeded"
    }

    public object DomainJoinNerrPasswordExpired : FleetErrorCode() {
        override val value: kotlin.String get() = "DOMAIN_JOIN_NERR_PASSWORD_EXPIRED"
        override fun toString(): kotlin.String = "DomainJoinNerrPasswordExpired"
    }

    public object DomainJoinInternalServiceError : FleetErrorCode() {
        override val value: kotlin.String get() = "DOMAIN_JOIN_INTERNAL_SERVICE_ERROR"
        override fun toString(): kotlin.String = "DomainJoinInternalServiceError"
    }

    /**
     * Declared last, so it is the final element of values(). The declarations and the values list
     * are kept in the same order.
     */
    public object ValidationError : FleetErrorCode() {
        override val value: kotlin.String get() = "VALIDATION_ERROR"
        override fun toString(): kotlin.String = "ValidationError"
    }

    /**
     * Data class equality compares the string, so unrecognised codes with the same text are equal.
     * A directly constructed SdkUnknown("FLEET_STOPPED") is not equal to FleetStopped, which is
     * why known strings should go through fromValue.
     */
    public data class SdkUnknown(override val value: kotlin.String) : FleetErrorCode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * fromValue("SUBNET_NOT_FOUND") returns the SubnetNotFound singleton itself, so === holds.
         * " SUBNET_NOT_FOUND" with a leading space becomes SdkUnknown(" SUBNET_NOT_FOUND"). Each
         * unmatched call creates a new SdkUnknown, equal by value but not identical.
         */
        public fun fromValue(value: kotlin.String): FleetErrorCode = when (value) {
            "IAM_SERVICE_ROLE_MISSING_ENI_DESCRIBE_ACTION" -> IamServiceRoleMissingEniDescribeAction
            "IAM_SERVICE_ROLE_MISSING_ENI_CREATE_ACTION" -> IamServiceRoleMissingEniCreateAction
            "IAM_SERVICE_ROLE_MISSING_ENI_DELETE_ACTION" -> IamServiceRoleMissingEniDeleteAction
            "NETWORK_INTERFACE_LIMIT_EXCEEDED" -> NetworkInterfaceLimitExceeded
            "INTERNAL_SERVICE_ERROR" -> InternalServiceError
            "IAM_SERVICE_ROLE_IS_MISSING" -> IamServiceRoleIsMissing
            "MACHINE_ROLE_IS_MISSING" -> MachineRoleIsMissing
            "STS_DISABLED_IN_REGION" -> StsDisabledInRegion
            "SUBNET_HAS_INSUFFICIENT_IP_ADDRESSES" -> SubnetHasInsufficientIpAddresses
            "IAM_SERVICE_ROLE_MISSING_DESCRIBE_SUBNET_ACTION" -> IamServiceRoleMissingDescribeSubnetAction
            "SUBNET_NOT_FOUND" -> SubnetNotFound
            "IMAGE_NOT_FOUND" -> ImageNotFound
            "INVALID_SUBNET_CONFIGURATION" -> InvalidSubnetConfiguration
            "SECURITY_GROUPS_NOT_FOUND" -> SecurityGroupsNotFound
            "IGW_NOT_ATTACHED" -> IgwNotAttached
            "IAM_SERVICE_ROLE_MISSING_DESCRIBE_SECURITY_GROUPS_ACTION" -> IamServiceRoleMissingDescribeSecurityGroupsAction
            "FLEET_STOPPED" -> FleetStopped
            "FLEET_INSTANCE_PROVISIONING_FAILURE" -> FleetInstanceProvisioningFailure
            "DOMAIN_JOIN_ERROR_FILE_NOT_FOUND" -> DomainJoinErrorFileNotFound
            "DOMAIN_JOIN_ERROR_ACCESS_DENIED" -> DomainJoinErrorAccessDenied
            "DOMAIN_JOIN_ERROR_LOGON_FAILURE" -> DomainJoinErrorLogonFailure
            "DOMAIN_JOIN_ERROR_INVALID_PARAMETER" -> DomainJoinErrorInvalidParameter
            "DOMAIN_JOIN_ERROR_MORE_DATA" -> DomainJoinErrorMoreData
            "DOMAIN_JOIN_ERROR_NO_SUCH_DOMAIN" -> DomainJoinErrorNoSuchDomain
            "DOMAIN_JOIN_ERROR_NOT_SUPPORTED" -> DomainJoinErrorNotSupported
            "DOMAIN_JOIN_NERR_INVALID_WORKGROUP_NAME" -> DomainJoinNerrInvalidWorkgroupName
            "DOMAIN_JOIN_NERR_WORKSTATION_NOT_STARTED" -> DomainJoinNerrWorkstationNotStarted
            "DOMAIN_JOIN_ERROR_DS_MACHINE_ACCOUNT_QUOTA_EXCEEDED" -> DomainJoinErrorDsMachineAccountQuotaExceeded
            "DOMAIN_JOIN_NERR_PASSWORD_EXPIRED" -> DomainJoinNerrPasswordExpired
            "DOMAIN_JOIN_INTERNAL_SERVICE_ERROR" -> DomainJoinInternalServiceError
            "VALIDATION_ERROR" -> ValidationError
            else -> SdkUnknown(value)
        }

        /**
         * Returns the same lazily built read-only list on every call. It has thirty-one entries
         * and no SdkUnknown, so a code from fromValue is in it only when recognised.
         */
        public fun values(): List<FleetErrorCode> = values

        /**
         * Kotlin's default lazy mode is synchronized, so the list is built once even under
         * concurrent first calls. Adding a code needs a new object, a branch in fromValue and an
         * entry here.
         */
        private val values: List<FleetErrorCode> by lazy {
            listOf(
                IamServiceRoleMissingEniDescribeAction,
                IamServiceRoleMissingEniCreateAction,
                IamServiceRoleMissingEniDeleteAction,
                NetworkInterfaceLimitExceeded,
                InternalServiceError,
                IamServiceRoleIsMissing,
                MachineRoleIsMissing,
                StsDisabledInRegion,
                SubnetHasInsufficientIpAddresses,
                IamServiceRoleMissingDescribeSubnetAction,
                SubnetNotFound,
                ImageNotFound,
                InvalidSubnetConfiguration,
                SecurityGroupsNotFound,
                IgwNotAttached,
                IamServiceRoleMissingDescribeSecurityGroupsAction,
                FleetStopped,
                FleetInstanceProvisioningFailure,
                DomainJoinErrorFileNotFound,
                DomainJoinErrorAccessDenied,
                DomainJoinErrorLogonFailure,
                DomainJoinErrorInvalidParameter,
                DomainJoinErrorMoreData,
                DomainJoinErrorNoSuchDomain,
                DomainJoinErrorNotSupported,
                DomainJoinNerrInvalidWorkgroupName,
                DomainJoinNerrWorkstationNotStarted,
                DomainJoinErrorDsMachineAccountQuotaExceeded,
                DomainJoinNerrPasswordExpired,
                DomainJoinInternalServiceError,
                ValidationError,
            )
        }
    }
}
