/*
 * Declares the client surface for AppStream 2.0 as one suspend method per operation, each taking
 * one Request object from the model package and returning its matching Response. A client is made
 * through the companion invoke, which runs a configuration lambda on a fresh Config.Builder,
 * builds the Config and passes it to DefaultAppStreamClient. Config can only be created by its
 * Builder, and its one setting, endpointUrl, must be non-null when build runs. Every operation
 * suspends, so callers need a coroutine, as the example gets from runBlocking.
 */
package aws.sdk.kotlin.services.appstream

import aws.sdk.kotlin.services.appstream.model.AssociateAppBlockBuilderAppBlockRequest
import aws.sdk.kotlin.services.appstream.model.AssociateAppBlockBuilderAppBlockResponse
import aws.sdk.kotlin.services.appstream.model.AssociateApplicationToEntitlementRequest
import aws.sdk.kotlin.services.appstream.model.AssociateApplicationToEntitlementResponse
import aws.sdk.kotlin.services.appstream.model.AssociateFleetRequest
import aws.sdk.kotlin.services.appstream.model.AssociateFleetResponse
import aws.sdk.kotlin.services.appstream.model.AssociateSoftwareToImageBuilderRequest
import aws.sdk.kotlin.services.appstream.model.AssociateSoftwareToImageBuilderResponse
import aws.sdk.kotlin.services.appstream.model.BatchDisassociateUserStackRequest
import aws.sdk.kotlin.services.appstream.model.BatchDisassociateUserStackResponse
import aws.sdk.kotlin.services.appstream.model.CreateAppBlockBuilderRequest
import aws.sdk.kotlin.services.appstream.model.CreateAppBlockBuilderResponse
import aws.sdk.kotlin.services.appstream.model.CreateAppBlockBuilderStreamingUrlRequest
import aws.sdk.kotlin.services.appstream.model.CreateAppBlockBuilderStreamingUrlResponse
import aws.sdk.kotlin.services.appstream.model.CreateAppBlockRequest
import aws.sdk.kotlin.services.appstream.model.CreateAppBlockResponse
import aws.sdk.kotlin.services.appstream.model.CreateApplicationRequest
import aws.sdk.kotlin.services.appstream.model.CreateApplicationResponse
import aws.sdk.kotlin.services.appstream.model.CreateDirectoryConfigRequest
import aws.sdk.kotlin.services.appstream.model.CreateDirectoryConfigResponse
import aws.sdk.kotlin.services.appstream.model.CreateEntitlementRequest
import aws.sdk.kotlin.services.appstream.model.CreateEntitlementResponse
import aws.sdk.kotlin.services.appstream.model.CreateExportImageTaskRequest
import aws.sdk.kotlin.services.appstream.model.CreateExportImageTaskResponse
import aws.sdk.kotlin.services.appstream.model.CreateFleetRequest
import aws.sdk.kotlin.services.appstream.model.CreateFleetResponse
import aws.sdk.kotlin.services.appstream.model.CreateImageBuilderRequest
import aws.sdk.kotlin.services.appstream.model.CreateImageBuilderResponse
import aws.sdk.kotlin.services.appstream.model.CreateImportedImageRequest
import aws.sdk.kotlin.services.appstream.model.CreateImportedImageResponse
import aws.sdk.kotlin.services.appstream.model.CreateStackRequest
import aws.sdk.kotlin.services.appstream.model.CreateStackResponse
import aws.sdk.kotlin.services.appstream.model.CreateThemeForStackRequest
import aws.sdk.kotlin.services.appstream.model.CreateThemeForStackResponse
import aws.sdk.kotlin.services.appstream.model.CreateUpdatedImageRequest
import aws.sdk.kotlin.services.appstream.model.CreateUpdatedImageResponse
import aws.sdk.kotlin.services.appstream.model.CreateUsageReportSubscriptionRequest
import aws.sdk.kotlin.services.appstream.model.CreateUsageReportSubscriptionResponse
import aws.sdk.kotlin.services.appstream.model.CreateUserRequest
import aws.sdk.kotlin.services.appstream.model.CreateUserResponse
import aws.sdk.kotlin.services.appstream.model.DeleteAppBlockBuilderRequest
import aws.sdk.kotlin.services.appstream.model.DeleteAppBlockBuilderResponse
import aws.sdk.kotlin.services.appstream.model.DeleteAppBlockRequest
import aws.sdk.kotlin.services.appstream.model.DeleteAppBlockResponse
import aws.sdk.kotlin.services.appstream.model.DeleteApplicationRequest
import aws.sdk.kotlin.services.appstream.model.DeleteApplicationResponse
import aws.sdk.kotlin.services.appstream.model.DeleteDirectoryConfigRequest
import aws.sdk.kotlin.services.appstream.model.DeleteDirectoryConfigResponse
import aws.sdk.kotlin.services.appstream.model.DeleteEntitlementRequest
import aws.sdk.kotlin.services.appstream.model.DeleteEntitlementResponse
import aws.sdk.kotlin.services.appstream.model.DeleteFleetRequest
import aws.sdk.kotlin.services.appstream.model.DeleteFleetResponse
import aws.sdk.kotlin.services.appstream.model.DeleteImageBuilderRequest
import aws.sdk.kotlin.services.appstream.model.DeleteImageBuilderResponse
import aws.sdk.kotlin.services.appstream.model.DeleteImagePermissionsRequest
import aws.sdk.kotlin.services.appstream.model.DeleteImagePermissionsResponse
import aws.sdk.kotlin.services.appstream.model.DeleteImageRequest
import aws.sdk.kotlin.services.appstream.model.DeleteImageResponse
import aws.sdk.kotlin.services.appstream.model.DeleteStackRequest
import aws.sdk.kotlin.services.appstream.model.DeleteStackResponse
import aws.sdk.kotlin.services.appstream.model.DeleteThemeForStackRequest
import aws.sdk.kotlin.services.appstream.model.DeleteThemeForStackResponse
import aws.sdk.kotlin.services.appstream.model.DeleteUserRequest
import aws.sdk.kotlin.services.appstream.model.DeleteUserResponse
import aws.sdk.kotlin.services.appstream.model.DescribeAppBlockBuildersRequest
import aws.sdk.kotlin.services.appstream.model.DescribeAppBlockBuildersResponse
import aws.sdk.kotlin.services.appstream.model.DescribeAppBlocksRequest
import aws.sdk.kotlin.services.appstream.model.DescribeAppBlocksResponse
import aws.sdk.kotlin.services.appstream.model.DescribeApplicationsRequest
import aws.sdk.kotlin.services.appstream.model.DescribeApplicationsResponse
import aws.sdk.kotlin.services.appstream.model.DescribeDirectoryConfigsRequest
import aws.sdk.kotlin.services.appstream.model.DescribeDirectoryConfigsResponse
import aws.sdk.kotlin.services.appstream.model.DescribeEntitlementsRequest
import aws.sdk.kotlin.services.appstream.model.DescribeEntitlementsResponse
import aws.sdk.kotlin.services.appstream.model.DescribeFleetsRequest
import aws.sdk.kotlin.services.appstream.model.DescribeFleetsResponse
import aws.sdk.kotlin.services.appstream.model.DescribeImageBuildersRequest
import aws.sdk.kotlin.services.appstream.model.DescribeImageBuildersResponse
import aws.sdk.kotlin.services.appstream.model.DescribeImagePermissionsRequest
import aws.sdk.kotlin.services.appstream.model.DescribeImagePermissionsResponse
import aws.sdk.kotlin.services.appstream.model.DescribeImagesRequest
import aws.sdk.kotlin.services.appstream.model.DescribeImagesResponse
import aws.sdk.kotlin.services.appstream.model.DescribeSoftwareAssociationsRequest
import aws.sdk.kotlin.services.appstream.model.DescribeSoftwareAssociationsResponse
import aws.sdk.kotlin.services.appstream.model.DescribeStacksRequest
import aws.sdk.kotlin.services.appstream.model.DescribeStacksResponse
import aws.sdk.kotlin.services.appstream.model.DescribeThemeForStackRequest
import aws.sdk.kotlin.services.appstream.model.DescribeThemeForStackResponse
import aws.sdk.kotlin.services.appstream.model.DescribeUsageReportSubscriptionsRequest
import aws.sdk.kotlin.services.appstream.model.DescribeUsageReportSubscriptionsResponse
import aws.sdk.kotlin.services.appstream.model.DescribeUserStackAssociationsRequest
import aws.sdk.kotlin.services.appstream.model.DescribeUserStackAssociationsResponse
import aws.sdk.kotlin.services.appstream.model.DescribeUsersRequest
import aws.sdk.kotlin.services.appstream.model.DescribeUsersResponse
import aws.sdk.kotlin.services.appstream.model.DisableUserRequest
import aws.sdk.kotlin.services.appstream.model.DisableUserResponse
import aws.sdk.kotlin.services.appstream.model.DisassociateAppBlockBuilderAppBlockRequest
import aws.sdk.kotlin.services.appstream.model.DisassociateAppBlockBuilderAppBlockResponse
import aws.sdk.kotlin.services.appstream.model.DisassociateApplicationFleetRequest
import aws.sdk.kotlin.services.appstream.model.DisassociateApplicationFleetResponse
import aws.sdk.kotlin.services.appstream.model.DisassociateApplicationFromEntitlementRequest
import aws.sdk.kotlin.services.appstream.model.DisassociateApplicationFromEntitlementResponse
import aws.sdk.kotlin.services.appstream.model.DisassociateFleetRequest
import aws.sdk.kotlin.services.appstream.model.DisassociateFleetResponse
import aws.sdk.kotlin.services.appstream.model.EnableUserRequest
import aws.sdk.kotlin.services.appstream.model.EnableUserResponse
import aws.sdk.kotlin.services.appstream.model.GetExportImageTaskRequest
import aws.sdk.kotlin.services.appstream.model.GetExportImageTaskResponse
import aws.sdk.kotlin.services.appstream.model.ListAssociatedFleetsRequest
import aws.sdk.kotlin.services.appstream.model.ListAssociatedFleetsResponse
import aws.sdk.kotlin.services.appstream.model.ListAssociatedStacksRequest
import aws.sdk.kotlin.services.appstream.model.ListAssociatedStacksResponse
import aws.sdk.kotlin.services.appstream.model.ListExportImageTasksRequest
import aws.sdk.kotlin.services.appstream.model.ListExportImageTasksResponse
import aws.sdk.kotlin.services.appstream.model.ListTagsForResourceRequest
import aws.sdk.kotlin.services.appstream.model.ListTagsForResourceResponse
import aws.sdk.kotlin.services.appstream.model.StartAppBlockBuilderRequest
import aws.sdk.kotlin.services.appstream.model.StartAppBlockBuilderResponse
import aws.sdk.kotlin.services.appstream.model.StartFleetRequest
import aws.sdk.kotlin.services.appstream.model.StartFleetResponse
import aws.sdk.kotlin.services.appstream.model.StartImageBuilderRequest
import aws.sdk.kotlin.services.appstream.model.StartImageBuilderResponse
import aws.sdk.kotlin.services.appstream.model.StartSoftwareDeploymentToImageBuilderRequest
import aws.sdk.kotlin.services.appstream.model.StartSoftwareDeploymentToImageBuilderResponse
import aws.sdk.kotlin.services.appstream.model.StopAppBlockBuilderRequest
import aws.sdk.kotlin.services.appstream.model.StopAppBlockBuilderResponse
import aws.sdk.kotlin.services.appstream.model.StopFleetRequest
import aws.sdk.kotlin.services.appstream.model.StopFleetResponse
import aws.sdk.kotlin.services.appstream.model.StopImageBuilderRequest
import aws.sdk.kotlin.services.appstream.model.StopImageBuilderResponse
import aws.sdk.kotlin.services.appstream.model.TagResourceRequest
import aws.sdk.kotlin.services.appstream.model.TagResourceResponse
import aws.sdk.kotlin.services.appstream.model.UntagResourceRequest
import aws.sdk.kotlin.services.appstream.model.UntagResourceResponse
import aws.sdk.kotlin.services.appstream.model.UpdateAppBlockBuilderRequest
import aws.sdk.kotlin.services.appstream.model.UpdateAppBlockBuilderResponse
import aws.sdk.kotlin.services.appstream.model.UpdateApplicationRequest
import aws.sdk.kotlin.services.appstream.model.UpdateApplicationResponse
import aws.sdk.kotlin.services.appstream.model.UpdateDirectoryConfigRequest
import aws.sdk.kotlin.services.appstream.model.UpdateDirectoryConfigResponse
import aws.sdk.kotlin.services.appstream.model.UpdateEntitlementRequest
import aws.sdk.kotlin.services.appstream.model.UpdateEntitlementResponse
import aws.sdk.kotlin.services.appstream.model.UpdateFleetRequest
import aws.sdk.kotlin.services.appstream.model.UpdateFleetResponse
import aws.sdk.kotlin.services.appstream.model.UpdateImagePermissionsRequest
import aws.sdk.kotlin.services.appstream.model.UpdateImagePermissionsResponse
import aws.sdk.kotlin.services.appstream.model.UpdateStackRequest
import aws.sdk.kotlin.services.appstream.model.UpdateStackResponse
import aws.sdk.kotlin.services.appstream.model.UpdateThemeForStackRequest
import aws.sdk.kotlin.services.appstream.model.UpdateThemeForStackResponse

/**
 * A client for the AppStream 2.0 service. Each operation sends its request to [Config.endpointUrl] and
 * returns the service's response, or throws the modeled error the service answered with.
 */
public interface AppStreamClient {
    /**
     * Config has no setters and its only property is a val, so the endpoint a client reports
     * through this property cannot change after the Config is built.
     */
    public val config: Config

    public companion object {
        public operator fun invoke(block: Config.Builder.() -> Unit): AppStreamClient =
            DefaultAppStreamClient(Config.Builder().apply(block).build())
    }

    /**
     * The private constructor makes Builder.build the only way to get a Config; the builder's
     * value is read once here, so changing the Builder afterwards does not reach a Config that is
     * already built.
     */
    public class Config private constructor(builder: Builder) {
        /**
         * requireNotNull rejects only null; the text of the URL is not checked here, so a
         * malformed URL passes this point.
         */
        public val endpointUrl: String = requireNotNull(builder.endpointUrl) { "endpointUrl must be set" }

        public class Builder {
            /**
             * Starts as null so a missing endpoint is caught by build instead of silently falling
             * back to a default.
             */
            public var endpointUrl: String? = null

            /**
             * May be called more than once; each call makes a new Config from the value the
             * builder holds at that moment.
             */
            public fun build(): Config = Config(this)
        }
    }

    /**
     * Every member from here down is abstract, so the concrete DefaultAppStreamClient must
     * override each one; adding an operation means adding its Request and Response types and
     * imports, declaring it here and implementing it there, while changing a signature breaks both
     * the implementation and every caller.
     */
    public suspend fun createUser(input: CreateUserRequest): CreateUserResponse
    /**
     * The example filters this call by AuthenticationType.Userpool, reads the users list from the
     * response and prints each user's userName, enabled and status fields.
     */
    public suspend fun describeUsers(input: DescribeUsersRequest): DescribeUsersResponse
    public suspend fun enableUser(input: EnableUserRequest): EnableUserResponse
    public suspend fun disableUser(input: DisableUserRequest): DisableUserResponse
    public suspend fun deleteUser(input: DeleteUserRequest): DeleteUserResponse
    public suspend fun describeUserStackAssociations(input: DescribeUserStackAssociationsRequest): DescribeUserStackAssociationsResponse
    public suspend fun batchDisassociateUserStack(input: BatchDisassociateUserStackRequest): BatchDisassociateUserStackResponse
    /**
     * In the example, a stack made here with a name and description is then looked up by that same
     * name through describeStacks.
     */
    public suspend fun createStack(input: CreateStackRequest): CreateStackResponse
    /**
     * The example calls this with a name it never created and expects a ResourceNotFoundException,
     * which it catches; with a name it did create, it expects exactly one stack back carrying
     * name, description, arn and createdTime.
     */
    public suspend fun describeStacks(input: DescribeStacksRequest): DescribeStacksResponse
    public suspend fun updateStack(input: UpdateStackRequest): UpdateStackResponse
    public suspend fun deleteStack(input: DeleteStackRequest): DeleteStackResponse
    public suspend fun associateFleet(input: AssociateFleetRequest): AssociateFleetResponse
    public suspend fun disassociateFleet(input: DisassociateFleetRequest): DisassociateFleetResponse
    public suspend fun listAssociatedFleets(input: ListAssociatedFleetsRequest): ListAssociatedFleetsResponse
    public suspend fun listAssociatedStacks(input: ListAssociatedStacksRequest): ListAssociatedStacksResponse
    public suspend fun createThemeForStack(input: CreateThemeForStackRequest): CreateThemeForStackResponse
    public suspend fun describeThemeForStack(input: DescribeThemeForStackRequest): DescribeThemeForStackResponse
    public suspend fun updateThemeForStack(input: UpdateThemeForStackRequest): UpdateThemeForStackResponse
    public suspend fun deleteThemeForStack(input: DeleteThemeForStackRequest): DeleteThemeForStackResponse
    /**
     * The example sets computeCapacity with desiredInstances = 2 here and later reads the figure
     * back from computeCapacityStatus.desired on the described fleet.
     */
    public suspend fun createFleet(input: CreateFleetRequest): CreateFleetResponse
    /**
     * waitUntilFleetStarted in the example takes this operation's request type,
     * DescribeFleetsRequest, and its result exposes a fleets list like this operation's response.
     */
    public suspend fun describeFleets(input: DescribeFleetsRequest): DescribeFleetsResponse
    public suspend fun updateFleet(input: UpdateFleetRequest): UpdateFleetResponse
    public suspend fun deleteFleet(input: DeleteFleetRequest): DeleteFleetResponse
    /**
     * The example does not read fleet state from this call's response; it waits with
     * waitUntilFleetStarted and reads state from the fleet that waiter returns.
     */
    public suspend fun startFleet(input: StartFleetRequest): StartFleetResponse
    public suspend fun stopFleet(input: StopFleetRequest): StopFleetResponse
    public suspend fun createImageBuilder(input: CreateImageBuilderRequest): CreateImageBuilderResponse
    public suspend fun describeImageBuilders(input: DescribeImageBuildersRequest): DescribeImageBuildersResponse
    public suspend fun startImageBuilder(input: StartImageBuilderRequest): StartImageBuilderResponse
    public suspend fun stopImageBuilder(input: StopImageBuilderRequest): StopImageBuilderResponse
    public suspend fun deleteImageBuilder(input: DeleteImageBuilderRequest): DeleteImageBuilderResponse
    public suspend fun associateSoftwareToImageBuilder(input: AssociateSoftwareToImageBuilderRequest): AssociateSoftwareToImageBuilderResponse
    public suspend fun startSoftwareDeploymentToImageBuilder(input: StartSoftwareDeploymentToImageBuilderRequest): StartSoftwareDeploymentToImageBuilderResponse
    public suspend fun describeSoftwareAssociations(input: DescribeSoftwareAssociationsRequest): DescribeSoftwareAssociationsResponse
    public suspend fun describeImages(input: DescribeImagesRequest): DescribeImagesResponse
    public suspend fun deleteImage(input: DeleteImageRequest): DeleteImageResponse
    public suspend fun createImportedImage(input: CreateImportedImageRequest): CreateImportedImageResponse
    public suspend fun createUpdatedImage(input: CreateUpdatedImageRequest): CreateUpdatedImageResponse
    public suspend fun describeImagePermissions(input: DescribeImagePermissionsRequest): DescribeImagePermissionsResponse
    public suspend fun updateImagePermissions(input: UpdateImagePermissionsRequest): UpdateImagePermissionsResponse
    public suspend fun deleteImagePermissions(input: DeleteImagePermissionsRequest): DeleteImagePermissionsResponse
    public suspend fun createExportImageTask(input: CreateExportImageTaskRequest): CreateExportImageTaskResponse
    public suspend fun getExportImageTask(input: GetExportImageTaskRequest): GetExportImageTaskResponse
    public suspend fun listExportImageTasks(input: ListExportImageTasksRequest): ListExportImageTasksResponse
    public suspend fun createAppBlock(input: CreateAppBlockRequest): CreateAppBlockResponse
    public suspend fun describeAppBlocks(input: DescribeAppBlocksRequest): DescribeAppBlocksResponse
    public suspend fun deleteAppBlock(input: DeleteAppBlockRequest): DeleteAppBlockResponse
    public suspend fun createAppBlockBuilder(input: CreateAppBlockBuilderRequest): CreateAppBlockBuilderResponse
    public suspend fun describeAppBlockBuilders(input: DescribeAppBlockBuildersRequest): DescribeAppBlockBuildersResponse
    public suspend fun updateAppBlockBuilder(input: UpdateAppBlockBuilderRequest): UpdateAppBlockBuilderResponse
    public suspend fun startAppBlockBuilder(input: StartAppBlockBuilderRequest): StartAppBlockBuilderResponse
    public suspend fun stopAppBlockBuilder(input: StopAppBlockBuilderRequest): StopAppBlockBuilderResponse
    public suspend fun deleteAppBlockBuilder(input: DeleteAppBlockBuilderRequest): DeleteAppBlockBuilderResponse
    public suspend fun associateAppBlockBuilderAppBlock(input: AssociateAppBlockBuilderAppBlockRequest): AssociateAppBlockBuilderAppBlockResponse
    public suspend fun disassociateAppBlockBuilderAppBlock(input: DisassociateAppBlockBuilderAppBlockRequest): DisassociateAppBlockBuilderAppBlockResponse
    public suspend fun createAppBlockBuilderStreamingUrl(input: CreateAppBlockBuilderStreamingUrlRequest): CreateAppBlockBuilderStreamingUrlResponse
    public suspend fun createApplication(input: CreateApplicationRequest): CreateApplicationResponse
    public suspend fun describeApplications(input: DescribeApplicationsRequest): DescribeApplicationsResponse
    public suspend fun updateApplication(input: UpdateApplicationRequest): UpdateApplicationResponse
    public suspend fun deleteApplication(input: DeleteApplicationRequest): DeleteApplicationResponse
    public suspend fun disassociateApplicationFleet(input: DisassociateApplicationFleetRequest): DisassociateApplicationFleetResponse
    public suspend fun createEntitlement(input: CreateEntitlementRequest): CreateEntitlementResponse
    public suspend fun describeEntitlements(input: DescribeEntitlementsRequest): DescribeEntitlementsResponse
    public suspend fun updateEntitlement(input: UpdateEntitlementRequest): UpdateEntitlementResponse
    public suspend fun deleteEntitlement(input: DeleteEntitlementRequest): DeleteEntitlementResponse
    public suspend fun associateApplicationToEntitlement(input: AssociateApplicationToEntitlementRequest): AssociateApplicationToEntitlementResponse
    public suspend fun disassociateApplicationFromEntitlement(input: DisassociateApplicationFromEntitlementRequest): DisassociateApplicationFromEntitlementResponse
    public suspend fun createDirectoryConfig(input: CreateDirectoryConfigRequest): CreateDirectoryConfigResponse
    public suspend fun describeDirectoryConfigs(input: DescribeDirectoryConfigsRequest): DescribeDirectoryConfigsResponse
    public suspend fun updateDirectoryConfig(input: UpdateDirectoryConfigRequest): UpdateDirectoryConfigResponse
    public suspend fun deleteDirectoryConfig(input: DeleteDirectoryConfigRequest): DeleteDirectoryConfigResponse
    public suspend fun createUsageReportSubscription(input: CreateUsageReportSubscriptionRequest): CreateUsageReportSubscriptionResponse
    public suspend fun describeUsageReportSubscriptions(input: DescribeUsageReportSubscriptionsRequest): DescribeUsageReportSubscriptionsResponse
    public suspend fun tagResource(input: TagResourceRequest): TagResourceResponse
    public suspend fun untagResource(input: UntagResourceRequest): UntagResourceResponse
    public suspend fun listTagsForResource(input: ListTagsForResourceRequest): ListTagsForResourceResponse
}
