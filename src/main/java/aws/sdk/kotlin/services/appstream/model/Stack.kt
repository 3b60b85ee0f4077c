package aws.sdk.kotlin.services.appstream.model

// Companion references for the nested DSL builders
internal val awsSdkKotlinServicesAppstreamModelAgentAccessConfigDslBuilderRef: AgentAccessConfig.Companion = AgentAccessConfig.Companion
/**
 * The full package path in each name keeps it distinct from same-named nested objects such as
 * StackAttribute.ContentRedirection.
 */
internal val awsSdkKotlinServicesAppstreamModelApplicationSettingsResponseDslBuilderRef: ApplicationSettingsResponse.Companion = ApplicationSettingsResponse.Companion
internal val awsSdkKotlinServicesAppstreamModelContentRedirectionDslBuilderRef: ContentRedirection.Companion = ContentRedirection.Companion
internal val awsSdkKotlinServicesAppstreamModelStreamingExperienceSettingsDslBuilderRef: StreamingExperienceSettings.Companion = StreamingExperienceSettings.Companion
