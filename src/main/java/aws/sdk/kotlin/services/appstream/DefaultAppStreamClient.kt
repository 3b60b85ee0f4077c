/*
 * Turns each typed AppStream request into one HTTP exchange with the configured endpoint, and each
 * reply back into a typed response. Every public operation passes its input to the private call
 * helper together with a newly built operation serializer and deserializer, so all operations
 * share one send path. The helper serializes into a smithy request and copies its path, method,
 * headers and body onto a java.net.http request. It sends that request on the single HttpClient
 * this instance owns, awaits it without blocking a thread, and hands the buffered reply to the
 * deserializer. Operations keep no state of their own and need no order of calls.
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
import aws.sdk.kotlin.services.appstream.serde.AssociateAppBlockBuilderAppBlockOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.AssociateAppBlockBuilderAppBlockOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.AssociateApplicationToEntitlementOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.AssociateApplicationToEntitlementOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.AssociateFleetOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.AssociateFleetOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.AssociateSoftwareToImageBuilderOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.AssociateSoftwareToImageBuilderOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.BatchDisassociateUserStackOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.BatchDisassociateUserStackOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.CreateAppBlockBuilderOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.CreateAppBlockBuilderOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.CreateAppBlockBuilderStreamingURLOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.CreateAppBlockBuilderStreamingURLOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.CreateAppBlockOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.CreateAppBlockOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.CreateApplicationOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.CreateApplicationOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.CreateDirectoryConfigOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.CreateDirectoryConfigOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.CreateEntitlementOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.CreateEntitlementOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.CreateExportImageTaskOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.CreateExportImageTaskOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.CreateFleetOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.CreateFleetOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.CreateImageBuilderOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.CreateImageBuilderOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.CreateImportedImageOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.CreateImportedImageOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.CreateStackOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.CreateStackOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.CreateThemeForStackOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.CreateThemeForStackOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.CreateUpdatedImageOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.CreateUpdatedImageOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.CreateUsageReportSubscriptionOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.CreateUsageReportSubscriptionOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.CreateUserOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.CreateUserOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.DeleteAppBlockBuilderOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.DeleteAppBlockBuilderOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.DeleteAppBlockOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.DeleteAppBlockOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.DeleteApplicationOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.DeleteApplicationOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.DeleteDirectoryConfigOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.DeleteDirectoryConfigOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.DeleteEntitlementOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.DeleteEntitlementOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.DeleteFleetOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.DeleteFleetOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.DeleteImageBuilderOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.DeleteImageBuilderOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.DeleteImageOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.DeleteImageOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.DeleteImagePermissionsOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.DeleteImagePermissionsOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.DeleteStackOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.DeleteStackOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.DeleteThemeForStackOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.DeleteThemeForStackOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.DeleteUserOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.DeleteUserOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.DescribeAppBlockBuildersOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.DescribeAppBlockBuildersOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.DescribeAppBlocksOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.DescribeAppBlocksOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.DescribeApplicationsOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.DescribeApplicationsOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.DescribeDirectoryConfigsOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.DescribeDirectoryConfigsOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.DescribeEntitlementsOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.DescribeEntitlementsOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.DescribeFleetsOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.DescribeFleetsOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.DescribeImageBuildersOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.DescribeImageBuildersOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.DescribeImagePermissionsOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.DescribeImagePermissionsOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.DescribeImagesOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.DescribeImagesOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.DescribeSoftwareAssociationsOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.DescribeSoftwareAssociationsOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.DescribeStacksOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.DescribeStacksOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.DescribeThemeForStackOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.DescribeThemeForStackOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.DescribeUsageReportSubscriptionsOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.DescribeUsageReportSubscriptionsOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.DescribeUserStackAssociationsOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.DescribeUserStackAssociationsOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.DescribeUsersOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.DescribeUsersOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.DisableUserOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.DisableUserOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.DisassociateAppBlockBuilderAppBlockOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.DisassociateAppBlockBuilderAppBlockOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.DisassociateApplicationFleetOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.DisassociateApplicationFleetOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.DisassociateApplicationFromEntitlementOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.DisassociateApplicationFromEntitlementOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.DisassociateFleetOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.DisassociateFleetOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.EnableUserOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.EnableUserOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.GetExportImageTaskOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.GetExportImageTaskOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.ListAssociatedFleetsOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.ListAssociatedFleetsOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.ListAssociatedStacksOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.ListAssociatedStacksOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.ListExportImageTasksOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.ListExportImageTasksOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.ListTagsForResourceOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.ListTagsForResourceOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.StartAppBlockBuilderOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.StartAppBlockBuilderOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.StartFleetOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.StartFleetOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.StartImageBuilderOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.StartImageBuilderOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.StartSoftwareDeploymentToImageBuilderOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.StartSoftwareDeploymentToImageBuilderOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.StopAppBlockBuilderOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.StopAppBlockBuilderOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.StopFleetOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.StopFleetOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.StopImageBuilderOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.StopImageBuilderOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.TagResourceOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.TagResourceOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.UntagResourceOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.UntagResourceOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.UpdateAppBlockBuilderOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.UpdateAppBlockBuilderOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.UpdateApplicationOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.UpdateApplicationOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.UpdateDirectoryConfigOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.UpdateDirectoryConfigOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.UpdateEntitlementOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.UpdateEntitlementOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.UpdateFleetOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.UpdateFleetOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.UpdateImagePermissionsOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.UpdateImagePermissionsOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.UpdateStackOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.UpdateStackOperationSerializer
import aws.sdk.kotlin.services.appstream.serde.UpdateThemeForStackOperationDeserializer
import aws.sdk.kotlin.services.appstream.serde.UpdateThemeForStackOperationSerializer
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlinx.coroutines.future.await
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest

internal const val ServiceApiVersion: String = "2016-12-01"

/**
 * All behaviour comes from the injected Config and the serde classes. The only resource the
 * instance owns is the HTTP client below. No field changes after construction, so concurrent
 * coroutines can run operations on one instance; they share only that JDK client, which is
 * immutable and built to carry many requests at once. config.endpointUrl is read on every call, so
 * it must form a valid absolute URI once a request path is appended to it.
 */
internal class DefaultAppStreamClient(override val config: AppStreamClient.Config) : AppStreamClient {
    /**
     * Created once per client with the JDK defaults, under which redirects are not followed, so a
     * 3xx reply goes straight to the deserializer like any other status. Every operation on this
     * instance sends through this one client and reuses its connections.
     */
    private val httpClient: HttpClient = HttpClient.newHttpClient()

    /**
     * Each operation builds a new serializer and deserializer on every invocation, so nothing
     * carries over between calls through them. The type parameters of call are inferred from this
     * pair: the serializer must accept the request type and the deserializer must produce the
     * declared response type. Pairing, say, the DescribeUsers deserializer with createUser
     * therefore fails to compile instead of misparsing at run time.
     */
    override suspend fun createUser(input: CreateUserRequest): CreateUserResponse = call(input, CreateUserOperationSerializer(), CreateUserOperationDeserializer())
    /**
     * Returns whatever the single reply holds; nothing here loops to fetch more results, so a
     * caller needing more must issue further describeUsers calls itself.
     */
    override suspend fun describeUsers(input: DescribeUsersRequest): DescribeUsersResponse = call(input, DescribeUsersOperationSerializer(), DescribeUsersOperationDeserializer())
    /**
     * Enabling and disabling are separate requests with their own serde pairs, and the client
     * keeps no record of a user's state between them. The outcome is only what each deserializer
     * reports for its own reply.
     */
    override suspend fun enableUser(input: EnableUserRequest): EnableUserResponse = call(input, EnableUserOperationSerializer(), EnableUserOperationDeserializer())
    override suspend fun disableUser(input: DisableUserRequest): DisableUserResponse = call(input, DisableUserOperationSerializer(), DisableUserOperationDeserializer())
    /**
     * A rejected delete surfaces as whatever exception the deserializer throws for that reply, and
     * it reaches the caller unchanged through call.
     */
    override suspend fun deleteUser(input: DeleteUserRequest): DeleteUserResponse = call(input, DeleteUserOperationSerializer(), DeleteUserOperationDeserializer())
    override suspend fun describeUserStackAssociations(input: DescribeUserStackAssociationsRequest): DescribeUserStackAssociationsResponse = call(input, DescribeUserStackAssociationsOperationSerializer(), DescribeUserStackAssociationsOperationDeserializer())
    /**
     * A batch operation still costs exactly one HTTP request here, since call sends once per
     * invocation however many entries the batch input holds.
     */
    override suspend fun batchDisassociateUserStack(input: BatchDisassociateUserStackRequest): BatchDisassociateUserStackResponse = call(input, BatchDisassociateUserStackOperationSerializer(), BatchDisassociateUserStackOperationDeserializer())
    /**
     * Stack operations are independent single exchanges. Nothing here checks that a stack exists
     * before an update or delete is sent; the outcome is decided by what the deserializer makes of
     * the reply.
     */
    override suspend fun createStack(input: CreateStackRequest): CreateStackResponse = call(input, CreateStackOperationSerializer(), CreateStackOperationDeserializer())
    override suspend fun describeStacks(input: DescribeStacksRequest): DescribeStacksResponse = call(input, DescribeStacksOperationSerializer(), DescribeStacksOperationDeserializer())
    override suspend fun updateStack(input: UpdateStackRequest): UpdateStackResponse = call(input, UpdateStackOperationSerializer(), UpdateStackOperationDeserializer())
    override suspend fun deleteStack(input: DeleteStackRequest): DeleteStackResponse = call(input, DeleteStackOperationSerializer(), DeleteStackOperationDeserializer())
    /**
     * Associate and disassociate are separate requests, and call keeps no record of associations
     * between invocations. The two list operations below each send a fresh request rather than
     * reading any local state.
     */
    override suspend fun associateFleet(input: AssociateFleetRequest): AssociateFleetResponse = call(input, AssociateFleetOperationSerializer(), AssociateFleetOperationDeserializer())
    override suspend fun disassociateFleet(input: DisassociateFleetRequest): DisassociateFleetResponse = call(input, DisassociateFleetOperationSerializer(), DisassociateFleetOperationDeserializer())
    override suspend fun listAssociatedFleets(input: ListAssociatedFleetsRequest): ListAssociatedFleetsResponse = call(input, ListAssociatedFleetsOperationSerializer(), ListAssociatedFleetsOperationDeserializer())
    override suspend fun listAssociatedStacks(input: ListAssociatedStacksRequest): ListAssociatedStacksResponse = call(input, ListAssociatedStacksOperationSerializer(), ListAssociatedStacksOperationDeserializer())
    /**
     * Theme operations take everything they send from their own request objects; this class adds
     * nothing to the serialized request beyond copying it onto the wire.
     */
    override suspend fun createThemeForStack(input: CreateThemeForStackRequest): CreateThemeForStackResponse = call(input, CreateThemeForStackOperationSerializer(), CreateThemeForStackOperationDeserializer())
    override suspend fun describeThemeForStack(input: DescribeThemeForStackRequest): DescribeThemeForStackResponse = call(input, DescribeThemeForStackOperationSerializer(), DescribeThemeForStackOperationDeserializer())
    override suspend fun updateThemeForStack(input: UpdateThemeForStackRequest): UpdateThemeForStackResponse = call(input, UpdateThemeForStackOperationSerializer(), UpdateThemeForStackOperationDeserializer())
    override suspend fun deleteThemeForStack(input: DeleteThemeForStackRequest): DeleteThemeForStackResponse = call(input, DeleteThemeForStackOperationSerializer(), DeleteThemeForStackOperationDeserializer())
    /**
     * Fleet operations go through the same call path as every other operation, so changing how
     * call builds or sends requests changes them all at once.
     */
    override suspend fun createFleet(input: CreateFleetRequest): CreateFleetResponse = call(input, CreateFleetOperationSerializer(), CreateFleetOperationDeserializer())
    override suspend fun describeFleets(input: DescribeFleetsRequest): DescribeFleetsResponse = call(input, DescribeFleetsOperationSerializer(), DescribeFleetsOperationDeserializer())
    override suspend fun updateFleet(input: UpdateFleetRequest): UpdateFleetResponse = call(input, UpdateFleetOperationSerializer(), UpdateFleetOperationDeserializer())
    override suspend fun deleteFleet(input: DeleteFleetRequest): DeleteFleetResponse = call(input, DeleteFleetOperationSerializer(), DeleteFleetOperationDeserializer())
    /**
     * startFleet and stopFleet return as soon as the single reply is deserialized. Nothing here
     * waits or polls for the fleet to reach a running or stopped state, so a caller needing that
     * must describe the fleet again.
     */
    override suspend fun startFleet(input: StartFleetRequest): StartFleetResponse = call(input, StartFleetOperationSerializer(), StartFleetOperationDeserializer())
    override suspend fun stopFleet(input: StopFleetRequest): StopFleetResponse = call(input, StopFleetOperationSerializer(), StopFleetOperationDeserializer())
    /**
     * Image builder operations follow the same create, describe, start, stop and delete pattern,
     * each a single independent exchange.
     */
    override suspend fun createImageBuilder(input: CreateImageBuilderRequest): CreateImageBuilderResponse = call(input, CreateImageBuilderOperationSerializer(), CreateImageBuilderOperationDeserializer())
    override suspend fun describeImageBuilders(input: DescribeImageBuildersRequest): DescribeImageBuildersResponse = call(input, DescribeImageBuildersOperationSerializer(), DescribeImageBuildersOperationDeserializer())
    /**
     * As with fleets, start and stop here return after one reply; no polling follows.
     */
    override suspend fun startImageBuilder(input: StartImageBuilderRequest): StartImageBuilderResponse = call(input, StartImageBuilderOperationSerializer(), StartImageBuilderOperationDeserializer())
    override suspend fun stopImageBuilder(input: StopImageBuilderRequest): StopImageBuilderResponse = call(input, StopImageBuilderOperationSerializer(), StopImageBuilderOperationDeserializer())
    override suspend fun deleteImageBuilder(input: DeleteImageBuilderRequest): DeleteImageBuilderResponse = call(input, DeleteImageBuilderOperationSerializer(), DeleteImageBuilderOperationDeserializer())
    /**
     * Associating software and starting its deployment are separate calls that this class never
     * chains, so a caller wanting both must invoke them in turn.
     */
    override suspend fun associateSoftwareToImageBuilder(input: AssociateSoftwareToImageBuilderRequest): AssociateSoftwareToImageBuilderResponse = call(input, AssociateSoftwareToImageBuilderOperationSerializer(), AssociateSoftwareToImageBuilderOperationDeserializer())
    override suspend fun startSoftwareDeploymentToImageBuilder(input: StartSoftwareDeploymentToImageBuilderRequest): StartSoftwareDeploymentToImageBuilderResponse = call(input, StartSoftwareDeploymentToImageBuilderOperationSerializer(), StartSoftwareDeploymentToImageBuilderOperationDeserializer())
    override suspend fun describeSoftwareAssociations(input: DescribeSoftwareAssociationsRequest): DescribeSoftwareAssociationsResponse = call(input, DescribeSoftwareAssociationsOperationSerializer(), DescribeSoftwareAssociationsOperationDeserializer())
    /**
     * Image reads and deletes share the generic send path; a deleted image is not tracked locally,
     * so a later describeImages call always makes a fresh request.
     */
    override suspend fun describeImages(input: DescribeImagesRequest): DescribeImagesResponse = call(input, DescribeImagesOperationSerializer(), DescribeImagesOperationDeserializer())
    override suspend fun deleteImage(input: DeleteImageRequest): DeleteImageResponse = call(input, DeleteImageOperationSerializer(), DeleteImageOperationDeserializer())
    /**
     * Both image-creation variants are single requests whose reply is deserialized once; neither
     * waits for the new image to finish being built.
     */
    override suspend fun createImportedImage(input: CreateImportedImageRequest): CreateImportedImageResponse = call(input, CreateImportedImageOperationSerializer(), CreateImportedImageOperationDeserializer())
    override suspend fun createUpdatedImage(input: CreateUpdatedImageRequest): CreateUpdatedImageResponse = call(input, CreateUpdatedImageOperationSerializer(), CreateUpdatedImageOperationDeserializer())
    /**
     * Reading, updating and deleting permissions are three separate exchanges. Nothing groups them
     * atomically, so a caller combining them sees each reply separately.
     */
    override suspend fun describeImagePermissions(input: DescribeImagePermissionsRequest): DescribeImagePermissionsResponse = call(input, DescribeImagePermissionsOperationSerializer(), DescribeImagePermissionsOperationDeserializer())
    override suspend fun updateImagePermissions(input: UpdateImagePermissionsRequest): UpdateImagePermissionsResponse = call(input, UpdateImagePermissionsOperationSerializer(), UpdateImagePermissionsOperationDeserializer())
    override suspend fun deleteImagePermissions(input: DeleteImagePermissionsRequest): DeleteImagePermissionsResponse = call(input, DeleteImagePermissionsOperationSerializer(), DeleteImagePermissionsOperationDeserializer())
    /**
     * createExportImageTask returns after its reply. getExportImageTask and listExportImageTasks
     * are separate calls, and nothing here repeats them to follow a task's progress.
     */
    override suspend fun createExportImageTask(input: CreateExportImageTaskRequest): CreateExportImageTaskResponse = call(input, CreateExportImageTaskOperationSerializer(), CreateExportImageTaskOperationDeserializer())
    override suspend fun getExportImageTask(input: GetExportImageTaskRequest): GetExportImageTaskResponse = call(input, GetExportImageTaskOperationSerializer(), GetExportImageTaskOperationDeserializer())
    override suspend fun listExportImageTasks(input: ListExportImageTasksRequest): ListExportImageTasksResponse = call(input, ListExportImageTasksOperationSerializer(), ListExportImageTasksOperationDeserializer())
    /**
     * App block operations use the same per-call serde pairing; no app block data is cached
     * between them.
     */
    override suspend fun createAppBlock(input: CreateAppBlockRequest): CreateAppBlockResponse = call(input, CreateAppBlockOperationSerializer(), CreateAppBlockOperationDeserializer())
    override suspend fun describeAppBlocks(input: DescribeAppBlocksRequest): DescribeAppBlocksResponse = call(input, DescribeAppBlocksOperationSerializer(), DescribeAppBlocksOperationDeserializer())
    override suspend fun deleteAppBlock(input: DeleteAppBlockRequest): DeleteAppBlockResponse = call(input, DeleteAppBlockOperationSerializer(), DeleteAppBlockOperationDeserializer())
    /**
     * App block builder operations are independent single exchanges like the image builder ones.
     */
    override suspend fun createAppBlockBuilder(input: CreateAppBlockBuilderRequest): CreateAppBlockBuilderResponse = call(input, CreateAppBlockBuilderOperationSerializer(), CreateAppBlockBuilderOperationDeserializer())
    override suspend fun describeAppBlockBuilders(input: DescribeAppBlockBuildersRequest): DescribeAppBlockBuildersResponse = call(input, DescribeAppBlockBuildersOperationSerializer(), DescribeAppBlockBuildersOperationDeserializer())
    override suspend fun updateAppBlockBuilder(input: UpdateAppBlockBuilderRequest): UpdateAppBlockBuilderResponse = call(input, UpdateAppBlockBuilderOperationSerializer(), UpdateAppBlockBuilderOperationDeserializer())
    /**
     * As with fleets and image builders, start and stop return after one reply and do not poll.
     */
    override suspend fun startAppBlockBuilder(input: StartAppBlockBuilderRequest): StartAppBlockBuilderResponse = call(input, StartAppBlockBuilderOperationSerializer(), StartAppBlockBuilderOperationDeserializer())
    override suspend fun stopAppBlockBuilder(input: StopAppBlockBuilderRequest): StopAppBlockBuilderResponse = call(input, StopAppBlockBuilderOperationSerializer(), StopAppBlockBuilderOperationDeserializer())
    override suspend fun deleteAppBlockBuilder(input: DeleteAppBlockBuilderRequest): DeleteAppBlockBuilderResponse = call(input, DeleteAppBlockBuilderOperationSerializer(), DeleteAppBlockBuilderOperationDeserializer())
    /**
     * Associating and disassociating an app block with a builder are separate requests; neither
     * method checks the other's result.
     */
    override suspend fun associateAppBlockBuilderAppBlock(input: AssociateAppBlockBuilderAppBlockRequest): AssociateAppBlockBuilderAppBlockResponse = call(input, AssociateAppBlockBuilderAppBlockOperationSerializer(), AssociateAppBlockBuilderAppBlockOperationDeserializer())
    override suspend fun disassociateAppBlockBuilderAppBlock(input: DisassociateAppBlockBuilderAppBlockRequest): DisassociateAppBlockBuilderAppBlockResponse = call(input, DisassociateAppBlockBuilderAppBlockOperationSerializer(), DisassociateAppBlockBuilderAppBlockOperationDeserializer())
    /**
     * The method and request types spell Url while the serde classes spell URL. Pairing is by
     * explicit class name, so renaming either side means editing this line.
     */
    override suspend fun createAppBlockBuilderStreamingUrl(input: CreateAppBlockBuilderStreamingUrlRequest): CreateAppBlockBuilderStreamingUrlResponse = call(input, CreateAppBlockBuilderStreamingURLOperationSerializer(), CreateAppBlockBuilderStreamingURLOperationDeserializer())
    /**
     * Application operations are single exchanges through call; any validation of the request
     * happens in the serializer or on the server, not here.
     */
    override suspend fun createApplication(input: CreateApplicationRequest): CreateApplicationResponse = call(input, CreateApplicationOperationSerializer(), CreateApplicationOperationDeserializer())
    override suspend fun describeApplications(input: DescribeApplicationsRequest): DescribeApplicationsResponse = call(input, DescribeApplicationsOperationSerializer(), DescribeApplicationsOperationDeserializer())
    override suspend fun updateApplication(input: UpdateApplicationRequest): UpdateApplicationResponse = call(input, UpdateApplicationOperationSerializer(), UpdateApplicationOperationDeserializer())
    override suspend fun deleteApplication(input: DeleteApplicationRequest): DeleteApplicationResponse = call(input, DeleteApplicationOperationSerializer(), DeleteApplicationOperationDeserializer())
    /**
     * Like the other operations, this makes exactly one request and returns the deserialized reply
     * as is.
     */
    override suspend fun disassociateApplicationFleet(input: DisassociateApplicationFleetRequest): DisassociateApplicationFleetResponse = call(input, DisassociateApplicationFleetOperationSerializer(), DisassociateApplicationFleetOperationDeserializer())
    /**
     * Entitlement operations share the generic path; each invocation builds its own serializer and
     * deserializer and keeps no state afterwards.
     */
    override suspend fun createEntitlement(input: CreateEntitlementRequest): CreateEntitlementResponse = call(input, CreateEntitlementOperationSerializer(), CreateEntitlementOperationDeserializer())
    override suspend fun describeEntitlements(input: DescribeEntitlementsRequest): DescribeEntitlementsResponse = call(input, DescribeEntitlementsOperationSerializer(), DescribeEntitlementsOperationDeserializer())
    override suspend fun updateEntitlement(input: UpdateEntitlementRequest): UpdateEntitlementResponse = call(input, UpdateEntitlementOperationSerializer(), UpdateEntitlementOperationDeserializer())
    override suspend fun deleteEntitlement(input: DeleteEntitlementRequest): DeleteEntitlementResponse = call(input, DeleteEntitlementOperationSerializer(), DeleteEntitlementOperationDeserializer())
    /**
     * Linking an application to an entitlement and unlinking it are separate single requests that
     * this class does not coordinate.
     */
    override suspend fun associateApplicationToEntitlement(input: AssociateApplicationToEntitlementRequest): AssociateApplicationToEntitlementResponse = call(input, AssociateApplicationToEntitlementOperationSerializer(), AssociateApplicationToEntitlementOperationDeserializer())
    override suspend fun disassociateApplicationFromEntitlement(input: DisassociateApplicationFromEntitlementRequest): DisassociateApplicationFromEntitlementResponse = call(input, DisassociateApplicationFromEntitlementOperationSerializer(), DisassociateApplicationFromEntitlementOperationDeserializer())
    /**
     * Directory config requests are serialized and sent verbatim like any other; call neither
     * inspects nor alters the body the serializer produced.
     */
    override suspend fun createDirectoryConfig(input: CreateDirectoryConfigRequest): CreateDirectoryConfigResponse = call(input, CreateDirectoryConfigOperationSerializer(), CreateDirectoryConfigOperationDeserializer())
    override suspend fun describeDirectoryConfigs(input: DescribeDirectoryConfigsRequest): DescribeDirectoryConfigsResponse = call(input, DescribeDirectoryConfigsOperationSerializer(), DescribeDirectoryConfigsOperationDeserializer())
    override suspend fun updateDirectoryConfig(input: UpdateDirectoryConfigRequest): UpdateDirectoryConfigResponse = call(input, UpdateDirectoryConfigOperationSerializer(), UpdateDirectoryConfigOperationDeserializer())
    override suspend fun deleteDirectoryConfig(input: DeleteDirectoryConfigRequest): DeleteDirectoryConfigResponse = call(input, DeleteDirectoryConfigOperationSerializer(), DeleteDirectoryConfigOperationDeserializer())
    /**
     * Creating and describing usage report subscriptions are independent exchanges; the client
     * keeps no record of whether a subscription exists.
     */
    override suspend fun createUsageReportSubscription(input: CreateUsageReportSubscriptionRequest): CreateUsageReportSubscriptionResponse = call(input, CreateUsageReportSubscriptionOperationSerializer(), CreateUsageReportSubscriptionOperationDeserializer())
    override suspend fun describeUsageReportSubscriptions(input: DescribeUsageReportSubscriptionsRequest): DescribeUsageReportSubscriptionsResponse = call(input, DescribeUsageReportSubscriptionsOperationSerializer(), DescribeUsageReportSubscriptionsOperationDeserializer())
    /**
     * The tag operations take their target from their request objects, and call treats them like
     * any other operation.
     */
    override suspend fun tagResource(input: TagResourceRequest): TagResourceResponse = call(input, TagResourceOperationSerializer(), TagResourceOperationDeserializer())
    override suspend fun untagResource(input: UntagResourceRequest): UntagResourceResponse = call(input, UntagResourceOperationSerializer(), UntagResourceOperationDeserializer())
    override suspend fun listTagsForResource(input: ListTagsForResourceRequest): ListTagsForResourceResponse = call(input, ListTagsForResourceOperationSerializer(), ListTagsForResourceOperationDeserializer())

    // Serialize, send to the endpoint, read the whole body, deserialize (which throws the modeled
    // error on a non-2xx status).
    private suspend fun <I, O> call(input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        // A fresh context per invocation. The same instance goes to serialize and to deserialize,
        // so anything the serializer records in it can be seen when the reply is parsed, and
        // nothing is shared between operations.
        val context = ExecutionContext()
        // build() finishes the serializer's builder. Of the resulting request only the path,
        // method name, headers and body are read below, and the request object itself is later
        // paired with the reply in HttpCall.
        val request = serializer.serialize(context, input).build()
        // trimEnd removes every trailing slash from the endpoint before the path is appended, so a
        // base ending in two slashes joined with the path "/" gives the base followed by exactly
        // one slash. The path must begin with a slash, since none is inserted. URI.create throws
        // IllegalArgumentException for text that is not a valid URI, before any I/O. The body is
        // read fully into a byte array and published with that length, and the method name is
        // passed as given.
        val builder = HttpRequest.newBuilder(URI.create(config.endpointUrl.trimEnd('/') + request.path))
            .method(request.method.name, HttpRequest.BodyPublishers.ofByteArray(request.body.toByteArray()))
        // header() appends, so each pair is added as is and nothing is deduplicated. The JDK
        // builder throws IllegalArgumentException for restricted names such as Host,
        // Content-Length and Connection. Serializers must therefore leave those to the HTTP
        // client, which takes the content length from the byte array above.
        request.headers.forEach { (name, value) -> builder.header(name, value) }
        // The JDK response type is written in full because the imported smithy HttpResponse
        // already uses the short name. sendAsync with await suspends the coroutine instead of
        // blocking a thread, and the whole body is buffered in memory. A failed send completes the
        // future exceptionally and await rethrows its cause; cancelling the coroutine cancels the
        // future.
        val sent = httpClient.sendAsync(builder.build(), java.net.http.HttpResponse.BodyHandlers.ofByteArray()).await()
        // An empty body becomes null, so a reply with no content reaches the deserializer as no
        // payload rather than as a zero-length array. The same value feeds both the HttpBody and
        // the explicit payload argument, so the two views always agree.
        val payload = sent.body().takeIf { it.isNotEmpty() }
        // The JDK keeps each header's values as a list, and joining them with commas collapses
        // them into one string: two values a and b become "a,b". A value that itself contains a
        // comma can no longer be told apart from two values.
        val headers = sent.headers().map().mapValues { it.value.joinToString(",") }
        // The integer status from the JDK reply is wrapped as given. Status, the joined headers
        // and the buffered body are the only parts of that reply passed on.
        val response = HttpResponse(HttpStatusCode(sent.statusCode()), headers, HttpBody.fromBytes(payload))
        // HttpCall pairs the serialized request with this response so the deserializer can consult
        // both. call sends once and has no retry loop; whatever the deserializer returns or throws
        // becomes the operation's result, passed unchanged to the public method.
        return deserializer.deserialize(context, HttpCall(request, response), payload)
    }
}
