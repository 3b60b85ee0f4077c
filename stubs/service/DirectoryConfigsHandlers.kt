// Stand-in AppStream service (test code, not the real service): the DirectoryConfigs operations.
package standin

internal fun StandInService.registerDirectoryConfigs() {
    val configs = table("DirectoryConfig")
    fun find(name: Any?) = configs[name] ?: notFound("Directory config $name not found.")
    handle("CreateDirectoryConfig") { req ->
        val name = req["DirectoryName"] as String
        if (name in configs) alreadyExists("Directory config $name already exists.")
        val config = (req + ("CreatedTime" to now())).toMutableMap()
        configs[name] = config
        mapOf("DirectoryConfig" to config)
    }
    // Here the stored ServiceAccountCredentials come back too. AppStream leaves that object out of
    // DescribeDirectoryConfigs responses.
    handle("DescribeDirectoryConfigs") { req ->
        val names = req["DirectoryNames"] as List<*>?
        mapOf("DirectoryConfigs" to (names?.map(::find) ?: configs.values.toList()))
    }
    handle("UpdateDirectoryConfig") { req ->
        val config = find(req["DirectoryName"])
        config.putAll(req)
        mapOf("DirectoryConfig" to config)
    }
    handle("DeleteDirectoryConfig") { req ->
        configs.remove(req["DirectoryName"]) ?: find(req["DirectoryName"])
        mapOf()
    }
}
