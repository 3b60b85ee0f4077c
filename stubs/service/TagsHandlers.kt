// Stand-in AppStream service (test code, not the real service): the Tags operations.
package standin

internal fun StandInService.registerTags() {
    // Tags are kept per Arn, for any stored resource of any kind.
    fun known(req: Map<String, Any?>): String {
        val arn = req["ResourceArn"] as String?
        if (allRecords().none { it["Arn"] == arn }) notFound("Resource $arn not found.")
        return arn!!
    }
    handle("TagResource") { req ->
        @Suppress("UNCHECKED_CAST")
        tags.getOrPut(known(req)) { mutableMapOf() }.putAll(req["Tags"] as Map<String, String>? ?: emptyMap())
        mapOf()
    }
    handle("UntagResource") { req ->
        tags[known(req)]?.keys?.removeAll { it in (req["TagKeys"] as List<*>?).orEmpty() }
        mapOf()
    }
    handle("ListTagsForResource") { req -> mapOf("Tags" to (tags[known(req)] ?: emptyMap<String, String>())) }
}
