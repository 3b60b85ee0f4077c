/*
 * Represents each image builder state as a singleton object whose wire string is in value, plus
 * SdkUnknown for any string outside the thirteen known ones. Parsing goes through fromValue, which
 * matches the exact string, and serializing reads value back. toString gives the Kotlin name
 * rather than the wire string, so logs and wire data differ in spelling. values() lists only the
 * named cases.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The state of an image builder.
 */
public sealed class ImageBuilderState {
    /**
     * This is the wire form: for a multi-word case such as UpdatingAgent it is "UPDATING_AGENT",
     * while toString returns "UpdatingAgent".
     */
    public abstract val value: kotlin.String

    public object Pending : ImageBuilderState() {
        override val value: kotlin.String get() = "PENDING"
        override fun toString(): kotlin.String = "Pending"
    }

    public object UpdatingAgent : ImageBuilderState() {
        override val value: kotlin.String get() = "UPDATING_AGENT"
        override fun toString(): kotlin.String = "UpdatingAgent"
    }

    public object Running : ImageBuilderState() {
        override val value: kotlin.String get() = "RUNNING"
        override fun toString(): kotlin.String = "Running"
    }

    public object Stopping : ImageBuilderState() {
        override val value: kotlin.String get() = "STOPPING"
        override fun toString(): kotlin.String = "Stopping"
    }

    public object Stopped : ImageBuilderState() {
        override val value: kotlin.String get() = "STOPPED"
        override fun toString(): kotlin.String = "Stopped"
    }

    public object Rebooting : ImageBuilderState() {
        override val value: kotlin.String get() = "REBOOTING"
        override fun toString(): kotlin.String = "Rebooting"
    }

    public object Snapshotting : ImageBuilderState() {
        override val value: kotlin.String get() = "SNAPSHOTTING"
        override fun toString(): kotlin.String = "Snapshotting"
    }

    public object Deleting : ImageBuilderState() {
        override val value: kotlin.String get() = "DELETING"
        override fun toString(): kotlin.String = "Deleting"
    }

    public object Failed : ImageBuilderState() {
        override val value: kotlin.String get() = "FAILED"
        override fun toString(): kotlin.String = "Failed"
    }

    /**
     * Updating and UpdatingAgent are separate cases, and fromValue matches whole strings, so
     * "UPDATING" never resolves to UpdatingAgent.
     */
    public object Updating : ImageBuilderState() {
        override val value: kotlin.String get() = "UPDATING"
        override fun toString(): kotlin.String = "Updating"
    }

    public object PendingQualification : ImageBuilderState() {
        override val value: kotlin.String get() = "PENDING_QUALIFICATION"
        override fun toString(): kotlin.String = "PendingQualification"
    }

    public object PendingSyncingApps : ImageBuilderState() {
        override val value: kotlin.String get() = "PENDING_SYNCING_APPS"
        override fun toString(): kotlin.String = "PendingSyncingApps"
    }

    public object SyncingApps : ImageBuilderState() {
        override val value: kotlin.String get() = "SYNCING_APPS"
        override fun toString(): kotlin.String = "SyncingApps"
    }

    /**
     * As a data class it compares by value, so two SdkUnknown("X") instances are equal.
     * SdkUnknown("RUNNING") made directly is still not equal to Running, so parse through
     * fromValue to get the named case.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ImageBuilderState() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Each known string maps to its singleton, so repeated parses of "FAILED" return the same
         * Failed instance. Anything else, including a known name in another case such as "failed",
         * is wrapped unchanged in SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): ImageBuilderState = when (value) {
            "PENDING" -> Pending
            "UPDATING_AGENT" -> UpdatingAgent
            "RUNNING" -> Running
            "STOPPING" -> Stopping
            "STOPPED" -> Stopped
            "REBOOTING" -> Rebooting
            "SNAPSHOTTING" -> Snapshotting
            "DELETING" -> Deleting
            "FAILED" -> Failed
            "UPDATING" -> Updating
            "PENDING_QUALIFICATION" -> PendingQualification
            "PENDING_SYNCING_APPS" -> PendingSyncingApps
            "SYNCING_APPS" -> SyncingApps
            else -> SdkUnknown(value)
        }

        public fun values(): List<ImageBuilderState> = values

        /**
         * The list is built once, on first call, and holds the thirteen named cases in declaration
         * order. It never contains SdkUnknown, so an unknown value returned by fromValue will not
         * be found here.
         */
        private val values: List<ImageBuilderState> by lazy {
            listOf(
                Pending,
                UpdatingAgent,
                Running,
                Stopping,
                Stopped,
                Rebooting,
                Snapshotting,
                Deleting,
                Failed,
                Updating,
                PendingQualification,
                PendingSyncingApps,
                SyncingApps,
            )
        }
    }
}
