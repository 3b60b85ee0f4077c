/*
 * Checks that app blocks keep every field given at create, come back by ARN in request order, and
 * can be deleted. It also checks that error lists written straight into the service's AppBlock
 * table are read back by the client.
 */
package aws.sdk.kotlin.services.appstream

import aws.sdk.kotlin.services.appstream.model.*
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull

class AppBlocksTest {
    /**
     * One shared source location, so each described block can be compared to it by equality.
     */
    private val source = S3Location { s3Bucket = "bucket"; s3Key = "blocks/app.zip" }

    @Test
    fun appBlocksCreatedDescribedByArnAndDeleted() = standInClient { client, service ->
        val script = ScriptDetails {
            scriptS3Location = S3Location { s3Bucket = "bucket"; s3Key = "setup.ps1" }
            executablePath = "powershell.exe"; executableParameters = "-File setup.ps1"; timeoutInSeconds = 120
        }
        val ab1 = client.createAppBlock(CreateAppBlockRequest {
            name = "ab1"; displayName = "Block one"; sourceS3Location = source; setupScriptDetails = script; tags = mapOf("team" to "a")
        }).appBlock!!
        val ab2 = client.createAppBlock(CreateAppBlockRequest { name = "ab2"; sourceS3Location = source; packagingType = PackagingType.Appstream2 }).appBlock!!
        // The service stores tags under the block's ARN, not its name.
        assertEquals(mapOf("team" to "a"), service.tags[ab1.arn!!]?.toMap())

        val described = client.describeAppBlocks(DescribeAppBlocksRequest { arns = listOf(ab1.arn!!, ab2.arn!!) }).appBlocks!!
        assertEquals(listOf("ab1", "ab2"), described.map { it.name })
        described.forEach { assertNotNull(it.createdTime); assertEquals(source, it.sourceS3Location) }
        assertEquals(script, described[0].setupScriptDetails)
        assertEquals("Block one", described[0].displayName)
        // ab1 has no packaging type and reads back Active, while ab2, made with Appstream2
        // packaging, reads back Inactive.
        assertEquals(AppBlockState.Active, described[0].state)
        assertEquals(PackagingType.Appstream2, described[1].packagingType)
        assertEquals(AppBlockState.Inactive, described[1].state)

        client.deleteAppBlock(DeleteAppBlockRequest { name = "ab1" })
        assertEquals(listOf("ab2"), client.describeAppBlocks(DescribeAppBlocksRequest {}).appBlocks!!.map { it.name })
        // Asking for a deleted ARN raises ResourceNotFoundException instead of dropping it from
        // the result.
        assertFailsWith<ResourceNotFoundException> { client.describeAppBlocks(DescribeAppBlocksRequest { arns = listOf(ab1.arn!!) }) }
    }

    @Test
    fun appBlockErrorsAndModeledErrors() = standInClient { client, service ->
        val arn = client.createAppBlock(CreateAppBlockRequest { name = "ab1"; sourceS3Location = source }).appBlock!!.arn!!
        // Writes an error entry into the stored record, keyed by ARN, so the client's reading of
        // AppBlockErrors is tested without any operation that sets it.
        service.table("AppBlock")[arn]!!["AppBlockErrors"] = listOf(mapOf("ErrorCode" to "S3_ACCESS_DENIED", "ErrorMessage" to "no access"))
        val errors = client.describeAppBlocks(DescribeAppBlocksRequest { arns = listOf(arn) }).appBlocks!!.single().appBlockErrors!!
        assertEquals(listOf("S3_ACCESS_DENIED" to "no access"), errors.map { it.errorCode to it.errorMessage })

        assertFailsWith<ResourceAlreadyExistsException> { client.createAppBlock(CreateAppBlockRequest { name = "ab1"; sourceS3Location = source }) }
        assertFailsWith<ResourceNotFoundException> { client.deleteAppBlock(DeleteAppBlockRequest { name = "nope" }) }
    }
}
