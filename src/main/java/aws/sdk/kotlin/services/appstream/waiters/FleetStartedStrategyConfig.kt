/*
 * Retry settings that waitUntilFleetStarted reads. Its loop runs at most maxAttempts times.
 */
package aws.sdk.kotlin.services.appstream.waiters

import aws.smithy.kotlin.runtime.retries.StandardRetryStrategy
import aws.smithy.kotlin.runtime.retries.delay.InfiniteTokenBucket

/**
 * Configures the retry strategy for the "FleetStarted" waiter
 */
internal object FleetStartedStrategyConfig : (StandardRetryStrategy.Config.Builder) -> Unit {
    override fun invoke(builder: StandardRetryStrategy.Config.Builder) {
        // With 20 attempts the waiter sleeps at most 19 times, because no backoff follows the last
        // attempt.
        builder.maxAttempts = 20
        builder.tokenBucket = InfiniteTokenBucket
        builder.delayProvider(FleetStartedBackoffConfig)
    }
}
