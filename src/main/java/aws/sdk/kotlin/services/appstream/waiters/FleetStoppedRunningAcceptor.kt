/*
 * A failure test for waitUntilFleetStopped: true if any fleet reports RUNNING. Fleets without a
 * state are ignored, and a missing list gives false.
 */
package aws.sdk.kotlin.services.appstream.waiters

import aws.sdk.kotlin.services.appstream.model.DescribeFleetsResponse

internal object FleetStoppedRunningAcceptor : (DescribeFleetsResponse) -> Boolean {
    override fun invoke(response: DescribeFleetsResponse): Boolean = response.fleets
        ?.flatMap { listOfNotNull(it.state?.value) }
        ?.let { states -> states.any { it == "RUNNING" } } ?: false
}
