/*
 * Tests image builders through create, describe, stop, start and delete, plus software association
 * and deployment, and the not-found and already-exists errors of each operation. Software status
 * is read with describeSoftwareAssociations by builder ARN. Those checks therefore depend on the
 * staging and deployment calls made before them.
 */
package aws.sdk.kotlin.services.appstream

import aws.sdk.kotlin.services.appstream.model.*
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull

class ImageBuildersTest {
    private fun create(name: String) = CreateImageBuilderRequest {
        this.name = name; imageName = "base-image"; instanceType = "stream.standard.medium"
        vpcConfig = VpcConfig { subnetIds = listOf("subnet-1"); securityGroupIds = listOf("sg-1") }
        // Every builder made here shares the same instance type, subnet and endpoint, which the
        // describe loop checks for each builder.
        accessEndpoints = listOf(AccessEndpoint { endpointType = AccessEndpointType.Streaming; vpceId = "vpce-1" })
    }

    @Test
    fun imageBuildersAndTheirSoftware() = standInClient { client, _ ->
        assertEquals(ImageBuilderState.Running, client.createImageBuilder(create("ib1")).imageBuilder!!.state)
        client.createImageBuilder(create("ib2"))
        val all = client.describeImageBuilders(DescribeImageBuildersRequest {}).imageBuilders!!
        assertEquals(listOf("ib1", "ib2"), all.map { it.name })
        all.forEach {
            assertNotNull(it.createdTime); assertNotNull(it.arn)
            assertEquals("stream.standard.medium", it.instanceType)
            assertEquals(listOf("subnet-1"), it.vpcConfig!!.subnetIds)
            assertEquals(listOf(AccessEndpointType.Streaming to "vpce-1"), it.accessEndpoints!!.map { e -> e.endpointType to e.vpceId })
        }
        // Local helper that describes ib1 again, used to confirm that each stop or start response
        // matches the stored state.
        suspend fun state() = client.describeImageBuilders(DescribeImageBuildersRequest { names = listOf("ib1") }).imageBuilders!!.single().state
        assertEquals(ImageBuilderState.Stopped, client.stopImageBuilder(StopImageBuilderRequest { name = "ib1" }).imageBuilder!!.state)
        assertEquals(ImageBuilderState.Stopped, state())
        assertEquals(ImageBuilderState.Running, client.startImageBuilder(StartImageBuilderRequest { name = "ib1" }).imageBuilder!!.state)
        assertEquals(ImageBuilderState.Running, state())

        client.associateSoftwareToImageBuilder(AssociateSoftwareToImageBuilderRequest { imageBuilderName = "ib1"; softwareNames = listOf("git", "vim") })
        // all[0] is ib1, since builders are listed in creation order; its ARN selects the
        // associations.
        suspend fun software() = client.describeSoftwareAssociations(DescribeSoftwareAssociationsRequest { associatedResource = all[0].arn })
            .softwareAssociations!!.map { it.softwareName to it.status }
        // Associated software is listed in the order given and stays staged until a deployment
        // runs.
        assertEquals(listOf("git" to SoftwareDeploymentStatus.StagedForInstallation, "vim" to SoftwareDeploymentStatus.StagedForInstallation), software())
        client.startSoftwareDeploymentToImageBuilder(StartSoftwareDeploymentToImageBuilderRequest { imageBuilderName = "ib1" })
        // After the deployment every staged package is Installed.
        assertEquals(listOf("git" to SoftwareDeploymentStatus.Installed, "vim" to SoftwareDeploymentStatus.Installed), software())

        // Delete returns the deleted builder, so its name can be checked.
        assertEquals("ib2", client.deleteImageBuilder(DeleteImageBuilderRequest { name = "ib2" }).imageBuilder!!.name)
        assertEquals(listOf("ib1"), client.describeImageBuilders(DescribeImageBuildersRequest {}).imageBuilders!!.map { it.name })
        // After delete the name is also unknown to start.
        assertFailsWith<ResourceNotFoundException> { client.startImageBuilder(StartImageBuilderRequest { name = "ib2" }) }
    }

    @Test
    fun modeledErrorsOfImageBuilderOperations() = standInClient { client, _ ->
        client.createImageBuilder(create("ib1"))
        assertFailsWith<ResourceAlreadyExistsException> { client.createImageBuilder(create("ib1")) }
        assertFailsWith<ResourceNotFoundException> { client.stopImageBuilder(StopImageBuilderRequest { name = "nope" }) }
        assertFailsWith<ResourceNotFoundException> { client.deleteImageBuilder(DeleteImageBuilderRequest { name = "nope" }) }
        // Describing by an unknown name fails rather than returning an empty list.
        assertFailsWith<ResourceNotFoundException> { client.describeImageBuilders(DescribeImageBuildersRequest { names = listOf("nope") }) }
        assertFailsWith<ResourceNotFoundException> {
            client.associateSoftwareToImageBuilder(AssociateSoftwareToImageBuilderRequest { imageBuilderName = "nope"; softwareNames = listOf("git") })
        }
        assertFailsWith<ResourceNotFoundException> { client.startSoftwareDeploymentToImageBuilder(StartSoftwareDeploymentToImageBuilderRequest { imageBuilderName = "nope" }) }
        // An unknown associated resource also gives ResourceNotFoundException.
        assertFailsWith<ResourceNotFoundException> { client.describeSoftwareAssociations(DescribeSoftwareAssociationsRequest { associatedResource = "nope" }) }
    }
}
