// Stand-in for the runtime this client was written against: only the members its files call,
// worked out from those calls.
package aws.smithy.kotlin.runtime.retries

import aws.smithy.kotlin.runtime.retries.delay.ExponentialBackoffWithJitter
import aws.smithy.kotlin.runtime.retries.delay.InfiniteTokenBucket
import aws.smithy.kotlin.runtime.retries.delay.RetryTokenBucket

/** How many attempts to make and how long to wait between them. */
public class StandardRetryStrategy(public val config: Config) {
    public class Config(builder: Builder) {
        public val maxAttempts: Int = builder.maxAttempts
        public val tokenBucket: RetryTokenBucket = builder.tokenBucket
        public val delayProvider: ExponentialBackoffWithJitter =
            ExponentialBackoffWithJitter(ExponentialBackoffWithJitter.Config(ExponentialBackoffWithJitter.Config.Builder().apply(builder.delayConfig)))

        public class Builder {
            public var maxAttempts: Int = 3
            public var tokenBucket: RetryTokenBucket = InfiniteTokenBucket
            internal var delayConfig: ExponentialBackoffWithJitter.Config.Builder.() -> Unit = {}

            public fun delayProvider(block: ExponentialBackoffWithJitter.Config.Builder.() -> Unit) {
                delayConfig = block
            }
        }
    }

    public companion object {
        public operator fun invoke(block: Config.Builder.() -> Unit): StandardRetryStrategy =
            StandardRetryStrategy(Config(Config.Builder().apply(block)))
    }
}
