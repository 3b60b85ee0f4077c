/*
 * Tests application create, describe by ARN, update, delete and fleet disassociation. The
 * service's tables are used to seed a fleet association that no operation in the test creates.
 */
package aws.sdk.kotlin.services.appstream

import aws.sdk.kotlin.services.appstream.model.*
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertNull

class ApplicationsTest {
    /**
     * Sets every optional field, so the whole-object equality checks also cover fields such as
     * icon location and platforms.
     */
    private fun create(app: String) = CreateApplicationRequest {
        name = app; displayName = "App $app"; appBlockArn = "arn:aws:appstream:local:000000000000:app-block/b1"
        launchPath = "C:\\$app.exe"; launchParameters = "-x"; workingDirectory = "C:\\work"
        platforms = listOf(PlatformType.WindowsServer2019); instanceFamilies = listOf("GENERAL_PURPOSE")
        iconS3Location = S3Location { s3Bucket = "icons"; s3Key = "$app.png" }
    }

    @Test
    fun applicationsAndTheirFleetLinks() = standInClient { client, service ->
        val a1 = client.createApplication(create("a1")).application!!
        val a2 = client.createApplication(create("a2")).application!!
        assertNotNull(a1.createdTime)
        val one = client.describeApplications(DescribeApplicationsRequest { arns = listOf(a2.arn!!) }).applications!!
        // Describe returns an object equal to the one create returned, so no field is lost or
        // added between the two calls.
        assertEquals(listOf(a2), one)
        assertEquals(listOf(PlatformType.WindowsServer2019), one[0].platforms)
        assertEquals("a2.png", one[0].iconS3Location?.s3Key)

        val updated = client.updateApplication(UpdateApplicationRequest { name = "a1"; displayName = "First"; launchParameters = "-y" }).application!!
        // Update changes only the named fields; every other field still equals its created value.
        assertEquals(a1.copy { displayName = "First"; launchParameters = "-y" }, updated)
        client.deleteApplication(DeleteApplicationRequest { name = "a2" })
        val arns = listOf(a1.arn!!, a2.arn!!)
        // Unlike app blocks, describing the ARN of a deleted application does not fail; that
        // application is just left out of the list.
        assertEquals(listOf(updated), client.describeApplications(DescribeApplicationsRequest { this.arns = arns }).applications)

        // Seeds the association row directly; disassociate must remove it, leaving the table
        // empty.
        service.table("ApplicationFleetAssociation")["a1/f1"] = mutableMapOf("ApplicationArn" to a1.arn, "FleetName" to "f1")
        client.disassociateApplicationFleet(DisassociateApplicationFleetRequest { applicationArn = a1.arn; fleetName = "f1" })
        assertEquals(emptyMap(), service.table("ApplicationFleetAssociation"))
        assertFailsWith<ResourceNotFoundException> { client.updateApplication(UpdateApplicationRequest { name = "nope"; displayName = "x" }) }
    }

    @Test
    fun updateDropsAttributesToDeleteAndErrorsAreMapped() = standInClient { client, _ ->
        client.createApplication(create("a1"))
        val updated = client.updateApplication(UpdateApplicationRequest {
            // Both named attributes come back null, while launchPath, which is not listed, keeps
            // its value.
            name = "a1"; attributesToDelete = listOf(ApplicationAttribute.LaunchParameters, ApplicationAttribute.WorkingDirectory)
        }).application!!
        assertNull(updated.launchParameters)
        assertNull(updated.workingDirectory)
        assertEquals("C:\\a1.exe", updated.launchPath)
        assertFailsWith<ResourceAlreadyExistsException> { client.createApplication(create("a1")) }
        assertFailsWith<ResourceNotFoundException> { client.deleteApplication(DeleteApplicationRequest { name = "nope" }) }
    }
}
