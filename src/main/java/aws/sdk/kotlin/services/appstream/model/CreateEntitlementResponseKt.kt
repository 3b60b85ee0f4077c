/*
 * Exposes the Entitlement companion to public inline builder functions, which can only reach
 * published declarations.
 */
@file:JvmName("CreateEntitlementResponseKt")

package aws.sdk.kotlin.services.appstream.model

@PublishedApi
internal val awsSdkKotlinServicesAppstreamModelEntitlementDslBuilderRef: aws.sdk.kotlin.services.appstream.model.Entitlement.Companion = aws.sdk.kotlin.services.appstream.model.Entitlement
