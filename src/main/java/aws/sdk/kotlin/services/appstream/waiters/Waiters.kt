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
    val strategy = StandardRetryStrategy { WaitersWaitUntilFleetStartedStrategyClosure(this) }
    for (attempt in 1..strategy.config.maxAttempts) {
        val response = describeFleets(request)
        if (WaitersWaitUntilFleetStartedAcceptorsClosure(response)) return response
        if (WaitersWaitUntilFleetStartedAcceptorsClosure2(response) || WaitersWaitUntilFleetStartedAcceptorsClosure3(response)) {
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
    val strategy = StandardRetryStrategy { WaitersWaitUntilFleetStoppedStrategyClosure(this) }
    for (attempt in 1..strategy.config.maxAttempts) {
        val response = describeFleets(request)
        if (WaitersWaitUntilFleetStoppedAcceptorsClosure(response)) return response
        if (WaitersWaitUntilFleetStoppedAcceptorsClosure2(response) || WaitersWaitUntilFleetStoppedAcceptorsClosure3(response)) {
            error("FleetStopped waiter failed: a fleet is STARTING or RUNNING")
        }
        if (attempt < strategy.config.maxAttempts) strategy.config.delayProvider.backoff(attempt)
    }
    error("FleetStopped waiter gave up after ${strategy.config.maxAttempts} attempts")
}

public suspend fun AppStreamClient.waitUntilFleetStopped(block: DescribeFleetsRequest.Builder.() -> Unit = WaitersWaitUntilFleetStoppedClosure2): DescribeFleetsResponse =
    waitUntilFleetStopped(DescribeFleetsRequest(block))
