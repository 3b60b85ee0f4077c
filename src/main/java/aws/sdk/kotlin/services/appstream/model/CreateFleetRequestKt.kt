/*
 * Gives published internal access to five model companions, so that public inline DSL functions
 * can call their invoke operators from inside caller code.
 */
@file:JvmName("CreateFleetRequestKt")

package aws.sdk.kotlin.services.appstream.model

@PublishedApi
internal val awsSdkKotlinServicesAppstreamModelComputeCapacityDslBuilderRef: aws.sdk.kotlin.services.appstream.model.ComputeCapacity.Companion = aws.sdk.kotlin.services.appstream.model.ComputeCapacity
@PublishedApi
internal val awsSdkKotlinServicesAppstreamModelDomainJoinInfoDslBuilderRef: aws.sdk.kotlin.services.appstream.model.DomainJoinInfo.Companion = aws.sdk.kotlin.services.appstream.model.DomainJoinInfo
@PublishedApi
internal val awsSdkKotlinServicesAppstreamModelVolumeConfigDslBuilderRef: aws.sdk.kotlin.services.appstream.model.VolumeConfig.Companion = aws.sdk.kotlin.services.appstream.model.VolumeConfig
@PublishedApi
internal val awsSdkKotlinServicesAppstreamModelS3LocationDslBuilderRef: aws.sdk.kotlin.services.appstream.model.S3Location.Companion = aws.sdk.kotlin.services.appstream.model.S3Location
@PublishedApi
internal val awsSdkKotlinServicesAppstreamModelVpcConfigDslBuilderRef: aws.sdk.kotlin.services.appstream.model.VpcConfig.Companion = aws.sdk.kotlin.services.appstream.model.VpcConfig
