/*
 * Supplies fixed exponential backoff settings that the FleetStopped waiter applies to a builder
 * when it polls the fleet state.
 */
package aws.sdk.kotlin.services.appstream.waiters

import aws.smithy.kotlin.runtime.retries.delay.ExponentialBackoffWithJitter
import kotlin.time.Duration.Companion.milliseconds

/**
 * Configures the backoff strategy for the "FleetStopped" waiter
 */
internal object FleetStoppedBackoffConfig : (ExponentialBackoffWithJitter.Config.Builder) -> Unit {
    override fun invoke(builder: ExponentialBackoffWithJitter.Config.Builder) {
        builder.initialDelay = 30_000.milliseconds
        // Delays grow by 1.5 per retry, e.g. 30s, 45s, 67.5s, until the 120s cap set below.
        builder.scaleFactor = 1.5
        builder.jitter = 1.0
        builder.maxBackoff = 120_000.milliseconds
    }
}
