package aws.sdk.kotlin.services.appstream

import aws.sdk.kotlin.services.appstream.model.*
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull

class UsersTest {
    private val pool = AuthenticationType.Userpool

    /**
     * Builds a raw association row using wire-form keys and the USERPOOL string. This is how the
     * tests seed associations without calling an associate operation.
     */
    private fun link(stack: String, user: String) =
        mutableMapOf<String, Any?>("StackName" to stack, "UserName" to user, "AuthenticationType" to "USERPOOL", "SendEmailNotification" to true)

    /**
     * The expected association omits sendEmailNotification, so where the seeded row sets it, the
     * test adds it with copy.
     */
    private fun assoc(stack: String, user: String) = UserStackAssociation { stackName = stack; userName = user; authenticationType = pool }

    @Test
    fun usersAndTheirStackAssociations() = standInClient { client, service ->
        service.table("UserStackAssociation")["s1/ann"] = link("s1", "ann@example.com")
        client.createUser(CreateUserRequest { userName = "ann@example.com"; firstName = "Ann"; lastName = "Lee"; authenticationType = pool; messageAction = MessageAction.Suppress })
        client.createUser(CreateUserRequest { userName = "bob@example.com"; authenticationType = pool })
        val users = client.describeUsers(DescribeUsersRequest { authenticationType = pool }).users!!.associateBy { it.userName }
        assertEquals(setOf("ann@example.com", "bob@example.com"), users.keys)
        assertEquals("Lee", users["ann@example.com"]!!.lastName)
        // New users are expected to start enabled, with a creation time set, whether or not names
        // were given.
        users.values.forEach { assertNotNull(it.createdTime); assertEquals(true, it.enabled); assertEquals(pool, it.authenticationType) }

        // Re-reads bob's enabled flag from a fresh describe each time, so the value reflects the
        // preceding disable or enable call.
        suspend fun enabled() = client.describeUsers(DescribeUsersRequest { authenticationType = pool }).users!!.first { it.userName == "bob@example.com" }.enabled
        client.disableUser(DisableUserRequest { userName = "bob@example.com"; authenticationType = pool })
        assertEquals(false, enabled())
        client.enableUser(EnableUserRequest { userName = "bob@example.com"; authenticationType = pool })
        assertEquals(true, enabled())
        client.deleteUser(DeleteUserRequest { userName = "bob@example.com"; authenticationType = pool })
        assertEquals(listOf("ann@example.com"), client.describeUsers(DescribeUsersRequest { authenticationType = pool }).users!!.map { it.userName })

        val found = client.describeUserStackAssociations(DescribeUserStackAssociationsRequest { stackName = "s1" }).userStackAssociations!!
        // The described association carries sendEmailNotification = true from the seeded row.
        assertEquals(listOf(assoc("s1", "ann@example.com").copy { sendEmailNotification = true }), found)
        // When every pair is removed, errors is an empty list rather than null.
        assertEquals(emptyList(), client.batchDisassociateUserStack(BatchDisassociateUserStackRequest { userStackAssociations = found }).errors)
        assertEquals(emptyList(), client.describeUserStackAssociations(DescribeUserStackAssociationsRequest { userName = "ann@example.com" }).userStackAssociations)
        assertFailsWith<ResourceNotFoundException> { client.deleteUser(DeleteUserRequest { userName = "nobody@example.com"; authenticationType = pool }) }
    }

    @Test
    fun modeledErrorsOfUserOperations() = standInClient { client, _ ->
        val create = CreateUserRequest { userName = "ann@example.com"; authenticationType = pool }
        client.createUser(create)
        assertFailsWith<ResourceAlreadyExistsException> { client.createUser(create) }
        // the same name under another authentication type is another user
        client.createUser(create.copy { authenticationType = AuthenticationType.Saml })
        assertFailsWith<ResourceNotFoundException> { client.enableUser(EnableUserRequest { userName = "bob@example.com"; authenticationType = pool }) }
        // ann exists under Userpool and Saml but not under Api, so this is not found.
        assertFailsWith<ResourceNotFoundException> { client.disableUser(DisableUserRequest { userName = "ann@example.com"; authenticationType = AuthenticationType.Api }) }
    }

    @Test
    fun batchDisassociateReturnsUnknownPairsAsErrors() = standInClient { client, service ->
        service.table("UserStackAssociation").putAll(mapOf("1" to link("s1", "ann@example.com"), "2" to link("s2", "ann@example.com")))
        client.createUser(CreateUserRequest { userName = "ann@example.com"; authenticationType = pool })
        val errors = client.batchDisassociateUserStack(BatchDisassociateUserStackRequest {
            // Three pairs: s1/ann exists and is removed; s3/ann gives StackNotFound; s1/eve gives
            // UserNameNotFound, because eve is not a user.
            userStackAssociations = listOf(assoc("s1", "ann@example.com"), assoc("s3", "ann@example.com"), assoc("s1", "eve@example.com"))
        }).errors!!
        // Errors come back in request order, one per failing pair. The successful pair adds none.
        assertEquals(listOf(UserStackAssociationErrorCode.StackNotFound, UserStackAssociationErrorCode.UserNameNotFound), errors.map { it.errorCode })
        assertEquals(listOf("s3", "s1"), errors.map { it.userStackAssociation?.stackName })
        val left = client.describeUserStackAssociations(DescribeUserStackAssociationsRequest { userName = "ann@example.com"; authenticationType = pool })
        // Only the unrequested s2 association remains for ann.
        assertEquals(listOf("s2"), left.userStackAssociations!!.map { it.stackName })
    }
}
