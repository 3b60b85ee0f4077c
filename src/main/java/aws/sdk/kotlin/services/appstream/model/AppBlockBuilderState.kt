/*
 * Maps app block builder state strings to four singleton objects and wraps any other string in
 * SdkUnknown, keeping the text. value holds the string form that fromValue accepts, and toString
 * holds the object name.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The state of an app block builder.
 */
sealed class AppBlockBuilderState {
    abstract val value: kotlin.String

    public object Running : AppBlockBuilderState() {
        override val value: kotlin.String get() = "RUNNING"
        override fun toString(): kotlin.String = "Running"
    }

    public object Starting : AppBlockBuilderState() {
        override val value: kotlin.String get() = "STARTING"
        override fun toString(): kotlin.String = "Starting"
    }

    public object Stopped : AppBlockBuilderState() {
        override val value: kotlin.String get() = "STOPPED"
        override fun toString(): kotlin.String = "Stopped"
    }

    public object Stopping : AppBlockBuilderState() {
        override val value: kotlin.String get() = "STOPPING"
        override fun toString(): kotlin.String = "Stopping"
    }

    public data class SdkUnknown(override val value: kotlin.String) : AppBlockBuilderState() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact, case-sensitive match. "STOPPING" gives Stopping, while "Stopping", the toString
         * form, is not recognized and becomes SdkUnknown("Stopping").
         */
        public fun fromValue(value: kotlin.String): AppBlockBuilderState = when (value) {
            "RUNNING" -> Running
            "STARTING" -> Starting
            "STOPPED" -> Stopped
            "STOPPING" -> Stopping
            else -> SdkUnknown(value)
        }

        public fun values(): List<AppBlockBuilderState> = values

        /**
         * Lists the four named states in declaration order, built on the first call to values().
         * SdkUnknown is never part of it.
         */
        private val values: List<AppBlockBuilderState> by lazy {
            listOf(
                Running,
                Starting,
                Stopped,
                Stopping,
            )
        }
    }
}
