/*
 * Tests directory config create, describe, update and delete, including nested credentials and
 * certificate auth that are read back whole. Configs are keyed by directory name, which every
 * update, delete and lookup uses.
 */
package aws.sdk.kotlin.services.appstream

import aws.sdk.kotlin.services.appstream.model.*
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull

class DirectoryConfigsTest {
    /**
     * Shared credentials, used at create and as the update payload in the error test.
     */
    private val creds = ServiceAccountCredentials { accountName = "CORP\\joiner"; accountPassword = "secret" }

    @Test
    fun directoryConfigsAreCreatedDescribedUpdatedAndDeleted() = standInClient { client, _ ->
        val certAuth = CertificateBasedAuthProperties { certificateAuthorityArn = "arn:ca"; status = CertificateBasedAuthStatus.EnabledNoDirectoryLoginFallback }
        val made = client.createDirectoryConfig(CreateDirectoryConfigRequest {
            directoryName = "corp.example.com"; organizationalUnitDistinguishedNames = listOf("OU=a,DC=corp", "OU=b,DC=corp")
            serviceAccountCredentials = creds; certificateBasedAuthProperties = certAuth
        }).directoryConfig!!
        assertNotNull(made.createdTime)
        // A second config with only the required fields, so listing and deleting can tell the two
        // configs apart by name.
        client.createDirectoryConfig(CreateDirectoryConfigRequest { directoryName = "other.example.com"; organizationalUnitDistinguishedNames = listOf("OU=c") })

        val all = client.describeDirectoryConfigs(DescribeDirectoryConfigsRequest {}).directoryConfigs!!
        // Configs are listed in creation order, so the first entry is the one made with
        // credentials and certificate auth, and it equals the create response.
        assertEquals(made, all[0])
        assertEquals(listOf("corp.example.com", "other.example.com"), all.map { it.directoryName })
        assertEquals(creds, all[0].serviceAccountCredentials)
        assertEquals(certAuth, all[0].certificateBasedAuthProperties)

        val updated = client.updateDirectoryConfig(UpdateDirectoryConfigRequest { directoryName = "other.example.com"; organizationalUnitDistinguishedNames = listOf("OU=d") }).directoryConfig!!
        // The new OU list replaces the old one rather than being added to it.
        assertEquals(listOf("OU=d"), updated.organizationalUnitDistinguishedNames)
        val described = client.describeDirectoryConfigs(DescribeDirectoryConfigsRequest { directoryNames = listOf("other.example.com") }).directoryConfigs!!
        assertEquals(listOf(updated), described)

        client.deleteDirectoryConfig(DeleteDirectoryConfigRequest { directoryName = "corp.example.com" })
        assertEquals(listOf("other.example.com"), client.describeDirectoryConfigs(DescribeDirectoryConfigsRequest {}).directoryConfigs!!.map { it.directoryName })
        assertFailsWith<ResourceNotFoundException> {
            // A deleted directory name given in directoryNames raises ResourceNotFoundException.
            client.describeDirectoryConfigs(DescribeDirectoryConfigsRequest { directoryNames = listOf("corp.example.com") })
        }
    }

    @Test
    fun duplicateAndUnknownDirectoriesAreRejected() = standInClient { client, _ ->
        val create = CreateDirectoryConfigRequest { directoryName = "corp.example.com"; organizationalUnitDistinguishedNames = listOf("OU=a") }
        client.createDirectoryConfig(create)
        // Creating the same directory name twice fails on the second call, even with identical
        // fields.
        assertFailsWith<ResourceAlreadyExistsException> { client.createDirectoryConfig(create) }
        // Update of an unknown directory fails whichever fields the request carries.
        assertFailsWith<ResourceNotFoundException> { client.updateDirectoryConfig(UpdateDirectoryConfigRequest { directoryName = "nope"; serviceAccountCredentials = creds }) }
        assertFailsWith<ResourceNotFoundException> { client.deleteDirectoryConfig(DeleteDirectoryConfigRequest { directoryName = "nope" }) }
    }
}
