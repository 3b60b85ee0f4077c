// Stand-in for the runtime this client was written against: only the members its files call,
// worked out from those calls.
package aws.smithy.kotlin.runtime.retries.delay

import kotlinx.coroutines.delay
import kotlin.random.Random
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/** Hands out permission to try again; see [InfiniteTokenBucket]. */
public interface RetryTokenBucket

/** A bucket that never runs dry, so attempts are bounded by their count alone. */
public object InfiniteTokenBucket : RetryTokenBucket

/**
 * Waits before attempt n+1: initialDelay * scaleFactor^(n-1), capped at maxBackoff; jitter (0..1) is the
 * share of that delay that is drawn at random.
 */
public class ExponentialBackoffWithJitter(public val config: Config) {
    public class Config(builder: Builder) {
        public val initialDelay: Duration = builder.initialDelay
        public val scaleFactor: Double = builder.scaleFactor
        public val jitter: Double = builder.jitter
        public val maxBackoff: Duration = builder.maxBackoff

        public class Builder {
            public var initialDelay: Duration = 10.milliseconds
            public var scaleFactor: Double = 1.5
            public var jitter: Double = 1.0
            public var maxBackoff: Duration = 20.seconds
        }
    }

    public suspend fun backoff(attempt: Int) {
        val full = (config.initialDelay * Math.pow(config.scaleFactor, (attempt - 1).toDouble())).coerceAtMost(config.maxBackoff)
        delay(full * (1.0 - config.jitter * Random.nextDouble()))
    }
}
