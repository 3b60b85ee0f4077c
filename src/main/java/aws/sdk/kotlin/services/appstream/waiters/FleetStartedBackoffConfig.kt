/*
 * Before jitter, delays start at 30 s and grow by a factor of 1.5: 30, 45, 67.5 and 101.25 s. The
 * next value, 151.875 s, is capped at 120 s.
 */
package aws.sdk.kotlin.services.appstream.waiters

import aws.smithy.kotlin.runtime.retries.delay.ExponentialBackoffWithJitter
import kotlin.time.Duration.Companion.milliseconds

/**
 * Configures the backoff strategy for the "FleetStarted" waiter
 */
internal object FleetStartedBackoffConfig : (ExponentialBackoffWithJitter.Config.Builder) -> Unit {
    override fun invoke(builder: ExponentialBackoffWithJitter.Config.Builder) {
        builder.initialDelay = 30_000.milliseconds
        builder.scaleFactor = 1.5
        builder.jitter = 1.0
        builder.maxBackoff = 120_000.milliseconds
    }
}
