/*
 * A no-op builder block. waitUntilFleetStopped uses it as its default request block.
 */
package aws.sdk.kotlin.services.appstream.waiters

import aws.sdk.kotlin.services.appstream.model.DescribeFleetsRequest

internal object EmptyDescribeFleetsRequest : (DescribeFleetsRequest.Builder) -> Unit {
    override fun invoke(builder: DescribeFleetsRequest.Builder) {}
}
