@file:JvmName("UpdateFleetRequestKt")

package aws.sdk.kotlin.services.appstream.model

/**
 * Public inline builders can reach these companion references only while they keep PublishedApi.
 * Without it, inlined bodies could not reference them outside this module.
 */
@PublishedApi
internal val awsSdkKotlinServicesAppstreamModelComputeCapacityDslBuilderRef = aws.sdk.kotlin.services.appstream.model.ComputeCapacity

@PublishedApi
internal val awsSdkKotlinServicesAppstreamModelDomainJoinInfoDslBuilderRef = aws.sdk.kotlin.services.appstream.model.DomainJoinInfo

@PublishedApi
internal val awsSdkKotlinServicesAppstreamModelVolumeConfigDslBuilderRef = aws.sdk.kotlin.services.appstream.model.VolumeConfig

@PublishedApi
internal val awsSdkKotlinServicesAppstreamModelS3LocationDslBuilderRef = aws.sdk.kotlin.services.appstream.model.S3Location

@PublishedApi
internal val awsSdkKotlinServicesAppstreamModelVpcConfigDslBuilderRef = aws.sdk.kotlin.services.appstream.model.VpcConfig
