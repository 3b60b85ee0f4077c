/*
 * Tests fleet create, describe, start, stop, update and delete, and the errors for duplicate and
 * unknown names. It also checks how the client reads an unknown enum value and an error list
 * written into the Fleet table. The fleet helper describes one fleet by name and is called after
 * each state change.
 */
package aws.sdk.kotlin.services.appstream

import aws.sdk.kotlin.services.appstream.model.*
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull
import kotlin.test.assertTrue

class FleetsTest {
    private fun create(fleetName: String) = CreateFleetRequest {
        name = fleetName; instanceType = "stream.standard.medium"; imageName = "base-image"; fleetType = FleetType.OnDemand
        // Nested builder blocks set computeCapacity, vpcConfig and domainJoinInfo;
        // desiredInstances comes back as computeCapacityStatus.desired.
        computeCapacity { desiredInstances = 2 }
        vpcConfig { subnetIds = listOf("subnet-1"); securityGroupIds = listOf("sg-1") }
        domainJoinInfo { directoryName = "corp.example.com"; organizationalUnitDistinguishedName = "OU=fleets,DC=corp" }
    }

    private suspend fun AppStreamClient.fleet(fleetName: String) =
        describeFleets(DescribeFleetsRequest { names = listOf(fleetName) }).fleets!!.single()

    @Test
    fun fleetsLifecycle() = standInClient { client, _ ->
        val created = client.createFleet(create("f1")).fleet!!
        client.createFleet(create("f2"))
        assertEquals(FleetState.Stopped, created.state)
        // createdTime must lie within a minute before now: with now at 1060 and created at 1000
        // the difference is 60, the upper bound.
        assertTrue(aws.smithy.kotlin.runtime.time.Instant.now().epochSeconds - created.createdTime!!.epochSeconds in 0..60)

        val both = client.describeFleets(DescribeFleetsRequest { names = listOf("f1", "f2") }).fleets!!
        assertEquals(listOf("f1", "f2"), both.map { it.name })
        both.forEach {
            assertEquals("stream.standard.medium", it.instanceType)
            assertEquals(FleetType.OnDemand, it.fleetType)
            assertEquals(2, it.computeCapacityStatus!!.desired)
            assertEquals(listOf("subnet-1"), it.vpcConfig!!.subnetIds)
            assertEquals("corp.example.com", it.domainJoinInfo!!.directoryName)
        }

        client.startFleet(StartFleetRequest { name = "f1" })
        assertEquals(FleetState.Running, client.fleet("f1").state)
        client.stopFleet(StopFleetRequest { name = "f1" })
        // Each state is read by a fresh describe, not taken from the start or stop response.
        assertEquals(FleetState.Stopped, client.fleet("f1").state)

        val updated = client.updateFleet(UpdateFleetRequest {
            name = "f2"; displayName = "Second fleet"; attributesToDelete = listOf(FleetAttribute.VpcConfiguration)
        }).fleet!!
        assertEquals("Second fleet", updated.displayName)
        // Deleting VpcConfiguration clears vpcConfig, while domainJoinInfo, read again below, is
        // kept.
        assertNull(updated.vpcConfig)
        assertEquals("OU=fleets,DC=corp", client.fleet("f2").domainJoinInfo!!.organizationalUnitDistinguishedName)

        client.deleteFleet(DeleteFleetRequest { name = "f1" })
        assertEquals(listOf("f2"), client.describeFleets(DescribeFleetsRequest {}).fleets!!.map { it.name })
        // The deleted fleet is gone from the full list, and its name now fails describe.
        assertFailsWith<ResourceNotFoundException> { client.describeFleets(DescribeFleetsRequest { names = listOf("f1") }) }
    }

    @Test
    fun modeledErrorsOfFleetOperations() = standInClient { client, _ ->
        client.createFleet(create("f1"))
        assertFailsWith<ResourceAlreadyExistsException> { client.createFleet(create("f1")) }
        assertFailsWith<ResourceNotFoundException> { client.startFleet(StartFleetRequest { name = "nope" }) }
        assertFailsWith<ResourceNotFoundException> { client.stopFleet(StopFleetRequest { name = "nope" }) }
        assertFailsWith<ResourceNotFoundException> { client.updateFleet(UpdateFleetRequest { name = "nope"; displayName = "x" }) }
        assertFailsWith<ResourceNotFoundException> { client.deleteFleet(DeleteFleetRequest { name = "nope" }) }
    }

    @Test
    fun fleetErrorsAndUnknownEnumValuesAreRead() = standInClient { client, service ->
        client.createFleet(create("f1"))
        // Fleet rows are keyed by name; the test overwrites fields in place to feed the client
        // values that no operation produces.
        service.table("Fleet")["f1"]!!.putAll(mapOf(
            "Platform" to "SOME_NEW_PLATFORM",
            "FleetErrors" to listOf(mapOf("ErrorCode" to "IMAGE_NOT_FOUND", "ErrorMessage" to "no image"), null),
        ))
        val fleet = client.fleet("f1")
        // An unknown platform string is kept as SdkUnknown holding the raw value, instead of
        // failing the read.
        assertEquals(PlatformType.SdkUnknown("SOME_NEW_PLATFORM"), fleet.platform)
        // The null list entry does not appear in the result, which holds the one error with its
        // code mapped to ImageNotFound.
        assertEquals(listOf(FleetError { errorCode = FleetErrorCode.ImageNotFound; errorMessage = "no image" }), fleet.fleetErrors)
    }
}
