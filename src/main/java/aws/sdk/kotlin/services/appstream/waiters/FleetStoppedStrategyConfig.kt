/*
 * Retry settings for waitUntilFleetStopped, which polls at most maxAttempts times.
 */
package aws.sdk.kotlin.services.appstream.waiters

import aws.smithy.kotlin.runtime.retries.StandardRetryStrategy
import aws.smithy.kotlin.runtime.retries.delay.InfiniteTokenBucket

/**
 * Configures the retry strategy for the "FleetStopped" waiter
 */
internal object FleetStoppedStrategyConfig : (StandardRetryStrategy.Config.Builder) -> Unit {
    override fun invoke(builder: StandardRetryStrategy.Config.Builder) {
        // With 20 attempts there are up to 19 backoff waits, because the loop skips the wait after
        // the last attempt.
        builder.maxAttempts = 20
        builder.tokenBucket = InfiniteTokenBucket
        builder.delayProvider(FleetStoppedBackoffConfig)
    }
}
