/*
 * Snapshots a fleet's capacity as eleven optional Int counters in an immutable object built
 * through Builder. The companion invoke and the non-inline copy both fill a Builder and call
 * build, which hands it to the private constructor that reads each counter once. equals, hashCode
 * and toString each walk all eleven counters in declaration order, so a new counter must be added
 * to all of them and to the Builder's copy constructor to keep equality and copy complete. No
 * field is derived from another; each count is stored as given.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The counts of a fleet's instances and sessions.
 */
public class ComputeCapacityStatus private constructor(builder: Builder) {
    /**
     * Null means the count was not provided and is distinct from 0 in equals, but in hashCode null
     * and 0 both contribute 0.
     */
    public val activeUserSessions: kotlin.Int? = builder.activeUserSessions
    public val actualUserSessions: kotlin.Int? = builder.actualUserSessions
    public val available: kotlin.Int? = builder.available
    public val availableUserSessions: kotlin.Int? = builder.availableUserSessions
    public val desired: kotlin.Int? = builder.desired
    public val desiredUserSessions: kotlin.Int? = builder.desiredUserSessions
    public val drainModeActiveUserSessions: kotlin.Int? = builder.drainModeActiveUserSessions
    public val drainModeUnusedUserSessions: kotlin.Int? = builder.drainModeUnusedUserSessions
    public val draining: kotlin.Int? = builder.draining
    public val inUse: kotlin.Int? = builder.inUse
    /**
     * No relation among the counts is enforced here; for example, running need not equal inUse
     * plus available.
     */
    public val running: kotlin.Int? = builder.running

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.appstream.model.ComputeCapacityStatus = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ComputeCapacityStatus(")
        append("activeUserSessions=$activeUserSessions,")
        append("actualUserSessions=$actualUserSessions,")
        append("available=$available,")
        append("availableUserSessions=$availableUserSessions,")
        append("desired=$desired,")
        append("desiredUserSessions=$desiredUserSessions,")
        append("drainModeActiveUserSessions=$drainModeActiveUserSessions,")
        append("drainModeUnusedUserSessions=$drainModeUnusedUserSessions,")
        append("draining=$draining,")
        append("inUse=$inUse,")
        append("running=$running")
        append(")")
    }

    /**
     * Multiplies by 31 before each next field, so position matters: activeUserSessions 1 with the
     * rest null gives 31^10 wrapped to Int range, while running 1 alone gives just 1.
     */
    override fun hashCode(): kotlin.Int {
        var result = activeUserSessions?.hashCode() ?: 0
        result = 31 * result + (actualUserSessions?.hashCode() ?: 0)
        result = 31 * result + (available?.hashCode() ?: 0)
        result = 31 * result + (availableUserSessions?.hashCode() ?: 0)
        result = 31 * result + (desired?.hashCode() ?: 0)
        result = 31 * result + (desiredUserSessions?.hashCode() ?: 0)
        result = 31 * result + (drainModeActiveUserSessions?.hashCode() ?: 0)
        result = 31 * result + (drainModeUnusedUserSessions?.hashCode() ?: 0)
        result = 31 * result + (draining?.hashCode() ?: 0)
        result = 31 * result + (inUse?.hashCode() ?: 0)
        result = 31 * result + (running?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns false at the first differing counter, checking them in declaration order.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.appstream.model.ComputeCapacityStatus

        if (activeUserSessions != other.activeUserSessions) return false
        if (actualUserSessions != other.actualUserSessions) return false
        if (available != other.available) return false
        if (availableUserSessions != other.availableUserSessions) return false
        if (desired != other.desired) return false
        if (desiredUserSessions != other.desiredUserSessions) return false
        if (drainModeActiveUserSessions != other.drainModeActiveUserSessions) return false
        if (drainModeUnusedUserSessions != other.drainModeUnusedUserSessions) return false
        if (draining != other.draining) return false
        if (inUse != other.inUse) return false
        if (running != other.running) return false

        return true
    }

    /**
     * Seeds the Builder with all eleven counters first, so a block that sets only inUse keeps the
     * other ten.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.appstream.model.ComputeCapacityStatus = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        // Every counter starts null, so a status built from an empty block equals another empty
        // one and hashes to 0.
        public var activeUserSessions: kotlin.Int? = null
        public var actualUserSessions: kotlin.Int? = null
        public var available: kotlin.Int? = null
        public var availableUserSessions: kotlin.Int? = null
        public var desired: kotlin.Int? = null
        public var desiredUserSessions: kotlin.Int? = null
        public var drainModeActiveUserSessions: kotlin.Int? = null
        public var drainModeUnusedUserSessions: kotlin.Int? = null
        public var draining: kotlin.Int? = null
        public var inUse: kotlin.Int? = null
        public var running: kotlin.Int? = null

        @PublishedApi
        internal constructor()
        // Must copy every counter, since a counter missing here would be reset to null by copy.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.appstream.model.ComputeCapacityStatus) : this() {
            this.activeUserSessions = x.activeUserSessions
            this.actualUserSessions = x.actualUserSessions
            this.available = x.available
            this.availableUserSessions = x.availableUserSessions
            this.desired = x.desired
            this.desiredUserSessions = x.desiredUserSessions
            this.drainModeActiveUserSessions = x.drainModeActiveUserSessions
            this.drainModeUnusedUserSessions = x.drainModeUnusedUserSessions
            this.draining = x.draining
            this.inUse = x.inUse
            this.running = x.running
        }

        // Hands this builder to the private constructor, which reads each counter once, so later
        // builder changes don't reach the built object.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.appstream.model.ComputeCapacityStatus = aws.sdk.kotlin.services.appstream.model.ComputeCapacityStatus(this)

        // Returns the builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
