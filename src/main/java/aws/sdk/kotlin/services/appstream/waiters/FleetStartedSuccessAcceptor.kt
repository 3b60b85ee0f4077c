package aws.sdk.kotlin.services.appstream.waiters

import aws.sdk.kotlin.services.appstream.model.DescribeFleetsResponse

internal object FleetStartedSuccessAcceptor : (DescribeFleetsResponse) -> Boolean {
    /**
     * Matches if every reported fleet state is RUNNING; an empty or missing list never matches.
     */
    override fun invoke(response: DescribeFleetsResponse): Boolean = (response.fleets
        ?.flatMap { listOfNotNull(it.state?.value) } ?: emptyList())
        .let { states -> states.isNotEmpty() && states.all { it == "RUNNING" } }
}
