/*
 * Drives the app block builder operations through standInClient, which hands each test a client
 * and the service it talks to. The first test takes a pair of builders through create, describe,
 * update, start and stop, app block association, streaming URL and delete. Each step reads state
 * left by the steps before it, so the order of calls matters. The second test checks that each
 * operation maps a duplicate or unknown name to its modeled exception.
 */
package aws.sdk.kotlin.services.appstream

import aws.sdk.kotlin.services.appstream.model.*
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertNull
import kotlin.test.assertTrue

class AppBlockBuildersTest {
    /**
     * Builds a create request that differs only by name, so the per-builder checks in the
     * lifecycle test can expect the same platform, subnet and endpoint for every builder.
     */
    private fun create(name: String) = CreateAppBlockBuilderRequest {
        this.name = name; platform = AppBlockBuilderPlatformType.WindowsServer2019; instanceType = "stream.standard.small"
        vpcConfig = VpcConfig { subnetIds = listOf("subnet-1") }
        accessEndpoints = listOf(AccessEndpoint { endpointType = AccessEndpointType.Streaming; vpceId = "vpce-1" })
    }

    @Test
    fun appBlockBuildersLifecycle() = standInClient { client, _ ->
        client.createAppBlockBuilder(create("b1"))
        client.createAppBlockBuilder(create("b2"))
        // Describe lists builders in creation order, b1 then b2, and the next assertion depends on
        // that order.
        val all = client.describeAppBlockBuilders(DescribeAppBlockBuildersRequest {}).appBlockBuilders!!
        assertEquals(listOf("b1", "b2"), all.map { it.name })
        all.forEach {
            assertNotNull(it.arn); assertNotNull(it.createdTime)
            // A new builder is reported as Stopped; the start and stop calls further down move it
            // to Running and back.
            assertEquals(AppBlockBuilderState.Stopped, it.state)
            assertEquals(AppBlockBuilderPlatformType.WindowsServer2019, it.platform)
            assertEquals(listOf("subnet-1"), it.vpcConfig!!.subnetIds)
            assertEquals(listOf("vpce-1"), it.accessEndpoints!!.map { e -> e.vpceId })
        }

        val updated = client.updateAppBlockBuilder(UpdateAppBlockBuilderRequest {
            name = "b1"; displayName = "Builder one"; attributesToDelete = listOf(AppBlockBuilderAttribute.AccessEndpoints)
        }).appBlockBuilder!!
        assertEquals("Builder one", updated.displayName)
        // Naming AccessEndpoints in attributesToDelete clears that field, while fields the update
        // does not name, such as the instance type, keep their created values.
        assertNull(updated.accessEndpoints)
        assertEquals("stream.standard.small", updated.instanceType)

        assertEquals(AppBlockBuilderState.Running, client.startAppBlockBuilder(StartAppBlockBuilderRequest { name = "b1" }).appBlockBuilder!!.state)
        assertEquals(AppBlockBuilderState.Stopped, client.stopAppBlockBuilder(StopAppBlockBuilderRequest { name = "b1" }).appBlockBuilder!!.state)

        // The association needs the ARN of a block that exists; an unknown ARN fails, as the
        // second test shows.
        val blockArn = client.createAppBlock(CreateAppBlockRequest { name = "ab1"; packagingType = PackagingType.Appstream2 }).appBlock!!.arn
        val link = client.associateAppBlockBuilderAppBlock(AssociateAppBlockBuilderAppBlockRequest { appBlockBuilderName = "b1"; appBlockArn = blockArn })
        assertEquals("b1" to blockArn, link.appBlockBuilderAppBlockAssociation!!.let { it.appBlockBuilderName to it.appBlockArn })
        client.disassociateAppBlockBuilderAppBlock(DisassociateAppBlockBuilderAppBlockRequest { appBlockBuilderName = "b1"; appBlockArn = blockArn })

        val before = Instant.now().epochSeconds
        val url = client.createAppBlockBuilderStreamingUrl(CreateAppBlockBuilderStreamingUrlRequest { appBlockBuilderName = "b1"; validity = 600 })
        assertTrue(url.streamingUrl!!.contains("b1"))
        // Expiry should be validity seconds after the call. The 599..601 window allows the clock
        // to cross a second boundary: with before = 1000, an expires of 1601 still passes.
        assertTrue(url.expires!!.epochSeconds - before in 599..601)

        client.deleteAppBlockBuilder(DeleteAppBlockBuilderRequest { name = "b2" })
        assertEquals(listOf("b1"), client.describeAppBlockBuilders(DescribeAppBlockBuildersRequest {}).appBlockBuilders!!.map { it.name })
        // Once a builder is deleted, its name is unknown to start as well as to describe.
        assertFailsWith<ResourceNotFoundException> { client.startAppBlockBuilder(StartAppBlockBuilderRequest { name = "b2" }) }
    }

    @Test
    fun modeledErrorsOfAppBlockBuilderOperations() = standInClient { client, _ ->
        client.createAppBlockBuilder(create("b1"))
        assertFailsWith<ResourceAlreadyExistsException> { client.createAppBlockBuilder(create("b1")) }
        assertFailsWith<ResourceNotFoundException> { client.updateAppBlockBuilder(UpdateAppBlockBuilderRequest { name = "nope"; displayName = "x" }) }
        // Describing by an unknown name fails instead of returning an empty list.
        assertFailsWith<ResourceNotFoundException> { client.describeAppBlockBuilders(DescribeAppBlockBuildersRequest { names = listOf("nope") }) }
        assertFailsWith<ResourceNotFoundException> {
            client.associateAppBlockBuilderAppBlock(AssociateAppBlockBuilderAppBlockRequest { appBlockBuilderName = "b1"; appBlockArn = "arn:none" })
        }
        assertFailsWith<ResourceNotFoundException> {
            client.disassociateAppBlockBuilderAppBlock(DisassociateAppBlockBuilderAppBlockRequest { appBlockBuilderName = "b1"; appBlockArn = "arn:none" })
        }
        assertFailsWith<ResourceNotFoundException> { client.createAppBlockBuilderStreamingUrl(CreateAppBlockBuilderStreamingUrlRequest { appBlockBuilderName = "nope" }) }
        assertFailsWith<ResourceNotFoundException> { client.deleteAppBlockBuilder(DeleteAppBlockBuilderRequest { name = "nope" }) }
    }
}
