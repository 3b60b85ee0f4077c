/*
 * Exposes the Fleet companion to the public inline fleet builder function.
 */
@file:JvmName("UpdateFleetResponseKt")

package aws.sdk.kotlin.services.appstream.model

@PublishedApi
internal val awsSdkKotlinServicesAppstreamModelFleetDslBuilderRef = aws.sdk.kotlin.services.appstream.model.Fleet
