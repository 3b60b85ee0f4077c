/*
 * Maps the wire strings of application attributes to a closed set of singleton objects, with
 * SdkUnknown holding any other string so parsing never fails. The companion's fromValue turns text
 * into an instance, and values lists the known ones.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * An application member that an update can delete.
 */
public sealed class ApplicationAttribute {
    public abstract val value: kotlin.String

    public object LaunchParameters : ApplicationAttribute() {
        override val value: kotlin.String get() = "LAUNCH_PARAMETERS"
        override fun toString(): kotlin.String = "LaunchParameters"
    }

    public object WorkingDirectory : ApplicationAttribute() {
        override val value: kotlin.String get() = "WORKING_DIRECTORY"
        override fun toString(): kotlin.String = "WorkingDirectory"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ApplicationAttribute() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matches the exact, case-sensitive text, so "launch_parameters" falls to the else branch
         * and yields SdkUnknown("launch_parameters").
         */
        public fun fromValue(value: kotlin.String): ApplicationAttribute = when (value) {
            "LAUNCH_PARAMETERS" -> LaunchParameters
            "WORKING_DIRECTORY" -> WorkingDirectory
            else -> SdkUnknown(value)
        }

        public fun values(): List<ApplicationAttribute> = values

        /**
         * Built on first use; SdkUnknown is left out, so this list has two entries.
         */
        private val values: List<ApplicationAttribute> by lazy {
            listOf(
                LaunchParameters,
                WorkingDirectory,
            )
        }
    }
}
