@file:JvmName("UpdateEntitlementResponseKt")

package aws.sdk.kotlin.services.appstream.model

/**
 * Inline bodies may only reference public or PublishedApi symbols, so the public inline
 * entitlement builder needs this annotation.
 */
@PublishedApi
internal val awsSdkKotlinServicesAppstreamModelEntitlementDslBuilderRef = aws.sdk.kotlin.services.appstream.model.Entitlement
