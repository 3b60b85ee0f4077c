/*
 * Maps the wire strings for a software package's deployment status to a closed set of singleton
 * objects, with SdkUnknown catching any string outside that set. fromValue turns a received string
 * into an object, value turns it back, and values() lists the known objects. Because each known
 * case is an object, == and identity agree for them, while SdkUnknown compares by the string it
 * carries.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The deployment status of a software package.
 */
public sealed class SoftwareDeploymentStatus {
    /**
     * The exact wire string. fromValue(x.value) returns x for every known object, and an equal
     * SdkUnknown for an unknown one.
     */
    public abstract val value: kotlin.String

    public object StagedForInstallation : SoftwareDeploymentStatus() {
        override val value: kotlin.String get() = "STAGED_FOR_INSTALLATION"
        override fun toString(): kotlin.String = "StagedForInstallation"
    }

    public object PendingInstallation : SoftwareDeploymentStatus() {
        override val value: kotlin.String get() = "PENDING_INSTALLATION"
        override fun toString(): kotlin.String = "PendingInstallation"
    }

    public object Installed : SoftwareDeploymentStatus() {
        override val value: kotlin.String get() = "INSTALLED"
        override fun toString(): kotlin.String = "Installed"
    }

    public object StagedForUninstallation : SoftwareDeploymentStatus() {
        override val value: kotlin.String get() = "STAGED_FOR_UNINSTALLATION"
        override fun toString(): kotlin.String = "StagedForUninstallation"
    }

    public object PendingUninstallation : SoftwareDeploymentStatus() {
        override val value: kotlin.String get() = "PENDING_UNINSTALLATION"
        override fun toString(): kotlin.String = "PendingUninstallation"
    }

    public object FailedToInstall : SoftwareDeploymentStatus() {
        override val value: kotlin.String get() = "FAILED_TO_INSTALL"
        override fun toString(): kotlin.String = "FailedToInstall"
    }

    public object FailedToUninstall : SoftwareDeploymentStatus() {
        override val value: kotlin.String get() = "FAILED_TO_UNINSTALL"
        override fun toString(): kotlin.String = "FailedToUninstall"
    }

    /**
     * Holds a string that matched none of the known cases, so it can be passed back unchanged. As
     * a data class, two instances with the same string are equal, but SdkUnknown("INSTALLED")
     * built by hand is not equal to Installed.
     */
    public data class SdkUnknown(override val value: kotlin.String) : SoftwareDeploymentStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "installed" or " INSTALLED" falls through to
         * SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): SoftwareDeploymentStatus = when (value) {
            "STAGED_FOR_INSTALLATION" -> StagedForInstallation
            "PENDING_INSTALLATION" -> PendingInstallation
            "INSTALLED" -> Installed
            "STAGED_FOR_UNINSTALLATION" -> StagedForUninstallation
            "PENDING_UNINSTALLATION" -> PendingUninstallation
            "FAILED_TO_INSTALL" -> FailedToInstall
            "FAILED_TO_UNINSTALL" -> FailedToUninstall
            else -> SdkUnknown(value)
        }

        public fun values(): List<SoftwareDeploymentStatus> = values

        /**
         * Built once on first use and shared by every later values() call. It lists the seven
         * known objects in declaration order and leaves SdkUnknown out.
         */
        private val values: List<SoftwareDeploymentStatus> by lazy {
            listOf(
                StagedForInstallation,
                PendingInstallation,
                Installed,
                StagedForUninstallation,
                PendingUninstallation,
                FailedToInstall,
                FailedToUninstall,
            )
        }
    }
}
