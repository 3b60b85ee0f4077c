/*
 * Publishes the ExportImageTask companion so that the response builder's inline exportImageTask
 * function can call it.
 */
@file:JvmName("CreateExportImageTaskResponseKt")

package aws.sdk.kotlin.services.appstream.model

@PublishedApi
internal val awsSdkKotlinServicesAppstreamModelExportImageTaskDslBuilderRef: aws.sdk.kotlin.services.appstream.model.ExportImageTask.Companion = aws.sdk.kotlin.services.appstream.model.ExportImageTask
