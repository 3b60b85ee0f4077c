package aws.sdk.kotlin.services.appstream

import aws.sdk.kotlin.services.appstream.model.*
import standin.arn
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class TagsTest {
    private val stackArn = arn("stack", "s1")

    @Test
    fun stackIsTaggedListedAndUntagged() = standInClient { client, service ->
        service.table("Stack")["s1"] = mutableMapOf("Name" to "s1", "Arn" to stackArn)
        client.tagResource(TagResourceRequest { resourceArn = stackArn; tags = mapOf("team" to "blue", "env" to "test") })
        assertEquals(mapOf("team" to "blue", "env" to "test"), client.listTagsForResource(ListTagsForResourceRequest { resourceArn = stackArn }).tags)
        // Untagging removes only the listed keys, so "env" stays.
        client.untagResource(UntagResourceRequest { resourceArn = stackArn; tagKeys = listOf("team") })
        assertEquals(mapOf("env" to "test"), client.listTagsForResource(ListTagsForResourceRequest { resourceArn = stackArn }).tags)
    }

    @Test
    fun unknownArnIsNotFoundForEveryTagOperation() = standInClient { client, _ ->
        val unknown = arn("fleet", "nope")
        assertFailsWith<ResourceNotFoundException> { client.listTagsForResource(ListTagsForResourceRequest { resourceArn = unknown }) }
        assertFailsWith<ResourceNotFoundException> { client.tagResource(TagResourceRequest { resourceArn = unknown; tags = mapOf("a" to "b") }) }
        assertFailsWith<ResourceNotFoundException> { client.untagResource(UntagResourceRequest { resourceArn = unknown; tagKeys = listOf("a") }) }
    }
}
