package aws.sdk.kotlin.services.appstream.waiters

import aws.sdk.kotlin.services.appstream.AppStreamClient
import aws.sdk.kotlin.services.appstream.model.DescribeFleetsRequest
import aws.sdk.kotlin.services.appstream.model.DescribeFleetsResponse
import aws.smithy.kotlin.runtime.retries.StandardRetryStrategy

/**
 * Polls describeFleets until every fleet is RUNNING (returns the last response); throws once a
 * fleet is STOPPING or STOPPED, or when the attempts run out.
 */
public suspend fun AppStreamClient.waitUntilFleetStarted(request: DescribeFleetsRequest): DescribeFleetsResponse {
    val strategy = StandardRetryStrategy { FleetStartedStrategyConfig(this) }
    for (attempt in 1..strategy.config.maxAttempts) {
        val response = describeFleets(request)
        if (FleetStartedSuccessAcceptor(response)) return response
        if (FleetStartedStoppingAcceptor(response) || FleetStartedStoppedAcceptor(response)) {
            error("FleetStarted waiter failed: a fleet is STOPPING or STOPPED")
        }
        if (attempt < strategy.config.maxAttempts) strategy.config.delayProvider.backoff(attempt)
    }
    error("FleetStarted waiter gave up after ${strategy.config.maxAttempts} attempts")
}

/**
 * Polls describeFleets until every fleet is STOPPED (returns the last response); throws once a
 * fleet is STARTING or RUNNING, or when the attempts run out.
 */
public suspend fun AppStreamClient.waitUntilFleetStopped(request: DescribeFleetsRequest): DescribeFleetsResponse {
    val strategy = StandardRetryStrategy { FleetStoppedStrategyConfig(this) }
    for (attempt in 1..strategy.config.maxAttempts) {
        val response = describeFleets(request)
        if (FleetStoppedSuccessAcceptor(response)) return response
        if (FleetStoppedStartingAcceptor(response) || FleetStoppedRunningAcceptor(response)) {
            error("FleetStopped waiter failed: a fleet is STARTING or RUNNING")
        }
        if (attempt < strategy.config.maxAttempts) strategy.config.delayProvider.backoff(attempt)
    }
    error("FleetStopped waiter gave up after ${strategy.config.maxAttempts} attempts")
}

public suspend fun AppStreamClient.waitUntilFleetStopped(block: DescribeFleetsRequest.Builder.() -> Unit = EmptyDescribeFleetsRequest): DescribeFleetsResponse =
    waitUntilFleetStopped(DescribeFleetsRequest(block))
