package aws.sdk.kotlin.services.appstream

import aws.sdk.kotlin.services.appstream.model.*
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertNull

class StacksTest {
    /**
     * The resource identifier is built from the connector type's value, so each type gets its own
     * identifier. That lets the test tell which connectors survive an update.
     */
    private fun connector(type: StorageConnectorType) = StorageConnector { connectorType = type; resourceIdentifier = "id-${type.value}" }

    /**
     * A single setting object is shared across the tests, so the expected and returned lists can
     * be compared by value.
     */
    private val clipboard = UserSetting { action = Action.ClipboardCopyToLocalDevice; permission = Permission.Disabled; maximumLength = 100 }

    @Test
    fun stacksThemesAndFleetLinks() = standInClient { client, service ->
        service.table("Fleet")["f1"] = mutableMapOf("Name" to "f1")
        for (name in listOf("s1", "s2")) client.createStack(CreateStackRequest {
            this.name = name; description = "stack $name"; tags = mapOf("team" to name)
            storageConnectors = listOf(connector(StorageConnectorType.Homefolders)); userSettings = listOf(clipboard)
        })
        val stacks = client.describeStacks(DescribeStacksRequest {}).stacks!!
        assertEquals(listOf("stack s1", "stack s2"), stacks.map { it.description })
        stacks.forEach {
            assertEquals(listOf(connector(StorageConnectorType.Homefolders)), it.storageConnectors)
            assertEquals(listOf(clipboard), it.userSettings)
            assertNotNull(it.createdTime)
            // Tags given at creation are expected to be stored in the service's tag map under the
            // new stack's ARN.
            assertEquals(mutableMapOf("team" to it.name!!), service.tags[it.arn!!])
        }

        assertEquals("new", client.updateStack(UpdateStackRequest { name = "s1"; description = "new" }).stack!!.description)
        assertEquals("new", client.describeStacks(DescribeStacksRequest { names = listOf("s1") }).stacks!!.single().description)

        client.associateFleet(AssociateFleetRequest { fleetName = "f1"; stackName = "s1" })
        assertEquals(listOf("f1"), client.listAssociatedFleets(ListAssociatedFleetsRequest { stackName = "s1" }).names)
        assertEquals(listOf("s1"), client.listAssociatedStacks(ListAssociatedStacksRequest { fleetName = "f1" }).names)
        client.disassociateFleet(DisassociateFleetRequest { fleetName = "f1"; stackName = "s1" })
        // After disassociating, the list must be empty rather than null.
        assertEquals(emptyList(), client.listAssociatedStacks(ListAssociatedStacksRequest { fleetName = "f1" }).names)

        val link = ThemeFooterLink { displayName = "Help"; footerLinkUrl = "https://example.com/help" }
        val created = client.createThemeForStack(CreateThemeForStackRequest {
            stackName = "s1"; titleText = "Welcome"; themeStyling = ThemeStyling.Blue; footerLinks = listOf(link)
            faviconS3Location = S3Location { s3Bucket = "b"; s3Key = "icon.ico" }
        }).theme!!
        assertEquals(listOf(ThemeState.Enabled, "s3://b/icon.ico"), listOf(created.state, created.themeFaviconUrl))
        assertEquals(created, client.describeThemeForStack(DescribeThemeForStackRequest { stackName = "s1" }).theme)
        client.updateThemeForStack(UpdateThemeForStackRequest {
            stackName = "s1"; titleText = "Hello"; state = ThemeState.Disabled; attributesToDelete = listOf(ThemeAttribute.FooterLinks)
        })
        val theme = client.describeThemeForStack(DescribeThemeForStackRequest { stackName = "s1" }).theme!!
        // The update replaced the title and state and kept the styling that was not named. Listing
        // FooterLinks in attributesToDelete leaves the footer links null.
        assertEquals(listOf("Hello", ThemeState.Disabled, ThemeStyling.Blue, null), listOf(theme.themeTitleText, theme.state, theme.themeStyling, theme.themeFooterLinks))
        client.deleteThemeForStack(DeleteThemeForStackRequest { stackName = "s1" })
        assertFailsWith<ResourceNotFoundException> { client.describeThemeForStack(DescribeThemeForStackRequest { stackName = "s1" }) }

        client.deleteStack(DeleteStackRequest { name = "s2" })
        assertEquals(listOf("s1"), client.describeStacks(DescribeStacksRequest {}).stacks!!.map { it.name })
        // A name that no longer exists makes describe throw, instead of returning an empty list.
        assertFailsWith<ResourceNotFoundException> { client.describeStacks(DescribeStacksRequest { names = listOf("s2") }) }
    }

    @Test
    fun updateStackKeepsUnnamedMembersAndDropsAttributesToDelete() = standInClient { client, _ ->
        val redirection = ContentRedirection { hostToClient = UrlRedirectionConfig { enabled = true; allowedUrls = listOf("https://*.example.com") } }
        client.createStack(CreateStackRequest {
            name = "s1"; feedbackUrl = "https://example.com/feedback"; contentRedirection = redirection; userSettings = listOf(clipboard)
            applicationSettings = ApplicationSettings { enabled = true; settingsGroup = "g1" }
            storageConnectors = listOf(connector(StorageConnectorType.Homefolders), connector(StorageConnectorType.OneDrive))
        })
        val before = client.describeStacks(DescribeStacksRequest { names = listOf("s1") }).stacks!!.single()
        assertEquals(redirection, before.contentRedirection)
        // ApplicationSettings sent on create come back as the response type, with the same enabled
        // flag and settings group.
        assertEquals(ApplicationSettingsResponse { enabled = true; settingsGroup = "g1" }, before.applicationSettings)

        val after = client.updateStack(UpdateStackRequest {
            name = "s1"; displayName = "Stack one"
            // StorageConnectorHomefolders removes only the connector of that type. The OneDrive
            // connector is expected to remain.
            attributesToDelete = listOf(StackAttribute.FeedbackUrl, StackAttribute.ContentRedirection, StackAttribute.StorageConnectorHomefolders)
        }).stack!!
        assertEquals("Stack one", after.displayName)
        assertNull(after.feedbackUrl)
        assertNull(after.contentRedirection)
        assertEquals(listOf(connector(StorageConnectorType.OneDrive)), after.storageConnectors)
        // userSettings was neither set nor deleted in the update, so it must come back unchanged.
        assertEquals(listOf(clipboard), after.userSettings)
        // The stack returned by the update must equal what describe reads afterwards, which shows
        // the update was stored and not only echoed.
        assertEquals(after, client.describeStacks(DescribeStacksRequest { names = listOf("s1") }).stacks!!.single())
    }

    @Test
    fun modeledErrorsOfStackOperations() = standInClient { client, _ ->
        client.createStack(CreateStackRequest { name = "s1" })
        assertFailsWith<ResourceAlreadyExistsException> { client.createStack(CreateStackRequest { name = "s1" }) }
        assertFailsWith<ResourceNotFoundException> { client.updateStack(UpdateStackRequest { name = "s9"; description = "x" }) }
        assertFailsWith<ResourceNotFoundException> { client.deleteStack(DeleteStackRequest { name = "s9" }) }
        // The stack exists but fleet f9 does not, and that alone is enough for not-found.
        assertFailsWith<ResourceNotFoundException> { client.associateFleet(AssociateFleetRequest { fleetName = "f9"; stackName = "s1" }) }
        assertFailsWith<ResourceNotFoundException> { client.disassociateFleet(DisassociateFleetRequest { fleetName = "f9"; stackName = "s1" }) }
        assertFailsWith<ResourceNotFoundException> { client.createThemeForStack(CreateThemeForStackRequest { stackName = "s9"; titleText = "t" }) }
        client.createThemeForStack(CreateThemeForStackRequest { stackName = "s1"; titleText = "t" })
        // A stack can hold only one theme, so a second create on s1 fails.
        assertFailsWith<ResourceAlreadyExistsException> { client.createThemeForStack(CreateThemeForStackRequest { stackName = "s1"; titleText = "t" }) }
        assertFailsWith<ResourceNotFoundException> { client.updateThemeForStack(UpdateThemeForStackRequest { stackName = "s9"; titleText = "t" }) }
        assertFailsWith<ResourceNotFoundException> { client.deleteThemeForStack(DeleteThemeForStackRequest { stackName = "s9" }) }
    }
}
