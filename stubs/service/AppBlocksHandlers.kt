// Stand-in AppStream service (test code, not the real service): the AppBlocks operations.
package standin

internal fun StandInService.registerAppBlocks() {
    val blocks = table("AppBlock") // by Arn
    handle("CreateAppBlock") { req ->
        val key = arn("app-block", req["Name"] as String)
        if (key in blocks) alreadyExists("App block ${req["Name"]} already exists")
        // An APPSTREAM2 block waits for an app block builder to package it; a custom one is ready.
        val record = (req - "Tags").toMutableMap()
        record["Arn"] = key; record["CreatedTime"] = now()
        record["State"] = if (req["PackagingType"] == "APPSTREAM2") "INACTIVE" else "ACTIVE"
        blocks[key] = record
        keepTags(key, req["Tags"])
        mapOf("AppBlock" to record)
    }
    handle("DescribeAppBlocks") { req ->
        val arns = req["Arns"] as List<*>?
        mapOf("AppBlocks" to (arns?.map { blocks[it] ?: notFound("App block $it does not exist") } ?: blocks.values.toList()))
    }
    handle("DeleteAppBlock") { req ->
        blocks.remove(arn("app-block", req["Name"] as String)) ?: notFound("App block ${req["Name"]} does not exist")
        mapOf()
    }
}
