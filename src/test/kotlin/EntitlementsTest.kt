/*
 * Tests entitlements, which are scoped to a stack. It covers create, describe, update and delete,
 * the application links stored in the EntitlementApplication table, and the errors raised for an
 * unknown stack or entitlement name. An entitlement name may repeat across stacks but not within
 * one stack.
 */
package aws.sdk.kotlin.services.appstream

import aws.sdk.kotlin.services.appstream.model.*
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull

class EntitlementsTest {
    /**
     * Attributes are compared by equality, so expected values built with this helper match what
     * the service returns.
     */
    private fun attr(n: String, v: String) = EntitlementAttribute { name = n; value = v }

    private fun create(stack: String, ent: String) = CreateEntitlementRequest {
        stackName = stack; name = ent; description = "for $ent"; appVisibility = AppVisibility.Associated
        // The department value is the entitlement name, so each entitlement's attributes differ.
        attributes = listOf(attr("department", ent), attr("role", "user"))
    }

    @Test
    fun entitlementsAndTheirApplications() = standInClient { client, service ->
        val e1 = client.createEntitlement(create("s1", "e1")).entitlement!!
        client.createEntitlement(create("s1", "e2"))
        val all = client.describeEntitlements(DescribeEntitlementsRequest { stackName = "s1" }).entitlements!!
        assertEquals(listOf("e1", "e2"), all.map { it.name })
        assertEquals(e1, all[0])
        assertEquals(listOf(attr("department", "e1"), attr("role", "user")), e1.attributes)
        assertEquals(AppVisibility.Associated, e1.appVisibility)
        assertNotNull(e1.createdTime); assertNotNull(e1.lastModifiedTime)

        val updated = client.updateEntitlement(UpdateEntitlementRequest { stackName = "s1"; name = "e1"; description = "changed" }).entitlement!!
        assertEquals("changed", updated.description)
        // An update that leaves attributes out keeps the existing ones.
        assertEquals(e1.attributes, updated.attributes)

        // The same map reference is checked after both calls, so the assertions expect table to
        // return the live map, not a copy.
        val links = service.table("EntitlementApplication")
        client.associateApplicationToEntitlement(AssociateApplicationToEntitlementRequest { stackName = "s1"; entitlementName = "e1"; applicationIdentifier = "a1" })
        // Link keys join stack, entitlement and application with slashes.
        assertEquals(setOf("s1/e1/a1"), links.keys)
        client.disassociateApplicationFromEntitlement(DisassociateApplicationFromEntitlementRequest { stackName = "s1"; entitlementName = "e1"; applicationIdentifier = "a1" })
        assertEquals(emptySet(), links.keys)

        client.deleteEntitlement(DeleteEntitlementRequest { stackName = "s1"; name = "e2" })
        assertEquals(listOf("e1"), client.describeEntitlements(DescribeEntitlementsRequest { stackName = "s1" }).entitlements!!.map { it.name })
        assertFailsWith<EntitlementNotFoundException> { client.describeEntitlements(DescribeEntitlementsRequest { stackName = "s1"; name = "e2" }) }
    }

    @Test
    fun entitlementsAreKeptPerStackAndUnknownOnesFail() = standInClient { client, _ ->
        client.createEntitlement(create("s1", "e1"))
        client.createEntitlement(create("s2", "e1"))
        // Naming both the stack and the entitlement returns only that stack's entitlement, even
        // though s1 has one with the same name.
        assertEquals(listOf("s2"), client.describeEntitlements(DescribeEntitlementsRequest { stackName = "s2"; name = "e1" }).entitlements!!.map { it.stackName })
        // CreateEntitlement maps no already-exists code: a plain AppStreamException
        val dup = assertFailsWith<AppStreamException> { client.createEntitlement(create("s1", "e1")) }
        // An exact class check, because a modeled subclass would also pass assertFailsWith.
        assertEquals(AppStreamException::class, dup::class)
        assertEquals("Entitlement e1 already exists", dup.message)
        // An unknown stack also gives EntitlementNotFoundException, not a resource-not-found
        // error.
        assertFailsWith<EntitlementNotFoundException> { client.updateEntitlement(UpdateEntitlementRequest { stackName = "s3"; name = "e1"; description = "x" }) }
        assertFailsWith<EntitlementNotFoundException> {
            client.associateApplicationToEntitlement(AssociateApplicationToEntitlementRequest { stackName = "s1"; entitlementName = "e9"; applicationIdentifier = "a1" })
        }
        assertFailsWith<EntitlementNotFoundException> { client.deleteEntitlement(DeleteEntitlementRequest { stackName = "s2"; name = "e2" }) }
    }
}
