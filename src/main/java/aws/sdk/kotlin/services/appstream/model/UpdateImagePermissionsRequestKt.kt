/*
 * Exposes the ImagePermissions companion to the public inline imagePermissions builder function.
 */
@file:JvmName("UpdateImagePermissionsRequestKt")

package aws.sdk.kotlin.services.appstream.model

@PublishedApi
internal val awsSdkKotlinServicesAppstreamModelImagePermissionsDslBuilderRef = aws.sdk.kotlin.services.appstream.model.ImagePermissions
