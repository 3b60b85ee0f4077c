/*
 * Models a fleet's state as a closed set of singleton objects, plus SdkUnknown, so strings the
 * client does not recognize still parse instead of failing. fromValue turns a wire string into a
 * case, value turns it back, and toString gives the Kotlin-side name.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The state of a fleet.
 */
public sealed class FleetState {
    /**
     * This is the exact wire string, and for named cases it differs from toString: Running has
     * value "RUNNING" but prints "Running".
     */
    public abstract val value: kotlin.String

    public object Starting : FleetState() {
        override val value: kotlin.String get() = "STARTING"
        override fun toString(): kotlin.String = "Starting"
    }

    public object Running : FleetState() {
        override val value: kotlin.String get() = "RUNNING"
        override fun toString(): kotlin.String = "Running"
    }

    public object Stopping : FleetState() {
        override val value: kotlin.String get() = "STOPPING"
        override fun toString(): kotlin.String = "Stopping"
    }

    public object Stopped : FleetState() {
        override val value: kotlin.String get() = "STOPPED"
        override fun toString(): kotlin.String = "Stopped"
    }

    public data class SdkUnknown(override val value: kotlin.String) : FleetState() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "running" yields SdkUnknown("running"), not
         * Running.
         */
        public fun fromValue(value: kotlin.String): FleetState = when (value) {
            "STARTING" -> Starting
            "RUNNING" -> Running
            "STOPPING" -> Stopping
            "STOPPED" -> Stopped
            else -> SdkUnknown(value)
        }

        public fun values(): List<FleetState> = values

        /**
         * The list is built on first access and holds only the four named cases, never SdkUnknown.
         */
        private val values: List<FleetState> by lazy {
            listOf(
                Starting,
                Running,
                Stopping,
                Stopped,
            )
        }
    }
}
