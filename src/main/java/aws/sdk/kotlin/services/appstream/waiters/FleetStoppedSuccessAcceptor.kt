/*
 * A success test for waitUntilFleetStopped: every reported state must be STOPPED. An empty state
 * list, even one that comes from stateless fleets, gives false.
 */
package aws.sdk.kotlin.services.appstream.waiters

import aws.sdk.kotlin.services.appstream.model.DescribeFleetsResponse

internal object FleetStoppedSuccessAcceptor : (DescribeFleetsResponse) -> Boolean {
    override fun invoke(response: DescribeFleetsResponse): Boolean = (response.fleets
        ?.flatMap { listOfNotNull(it.state?.value) } ?: emptyList())
        .let { states -> states.isNotEmpty() && states.all { it == "STOPPED" } }
}
