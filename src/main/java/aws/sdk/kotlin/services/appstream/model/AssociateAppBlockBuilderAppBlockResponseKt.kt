/*
 * Holds the association companion, which nested builder setters invoke to build it.
 */
@file:JvmName("AssociateAppBlockBuilderAppBlockResponseKt")

package aws.sdk.kotlin.services.appstream.model

internal val awsSdkKotlinServicesAppstreamModelAppBlockBuilderAppBlockAssociationDslBuilderRef = AppBlockBuilderAppBlockAssociation.Companion
