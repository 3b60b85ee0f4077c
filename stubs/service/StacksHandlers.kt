// Stand-in AppStream service (test code, not the real service): the Stacks operations.
package standin

internal fun StandInService.registerStacks() {
    val stacks = table("Stack") // by Name
    val links = table("StackFleet") // by "StackName/FleetName"
    val themes = table("Theme") // by StackName
    fun stack(name: Any?) = stacks[name] ?: notFound("Stack $name does not exist")
    fun theme(name: Any?) = themes[name] ?: notFound("The stack $name has no theme")
    fun names(of: String, where: String, name: Any?) = links.values.filter { it[where] == name }.map { it[of] }
    fun url(location: Any?) = (location as Map<*, *>?)?.let { "s3://${it["S3Bucket"]}/${it["S3Key"]}" }
    handle("CreateStack") { req ->
        if (req["Name"] in stacks) alreadyExists("Stack ${req["Name"]} already exists")
        val record = (req - "Tags").toMutableMap().apply { put("Arn", arn("stack", "${req["Name"]}")); put("CreatedTime", now()) }
        stacks["${req["Name"]}"] = record
        keepTags(record["Arn"], req["Tags"])
        mapOf("Stack" to record)
    }
    // Returns every stack at once and ignores NextToken, unlike AppStream, where DescribeStacks
    // pages its results through NextToken.
    handle("DescribeStacks") { req ->
        mapOf("Stacks" to ((req["Names"] as List<*>?)?.map { stack(it) } ?: stacks.values.toList()))
    }
    handle("UpdateStack") { req ->
        val record = stack(req["Name"])
        record.putAll(req - listOf("AttributesToDelete", "DeleteStorageConnectors"))
        if (req["DeleteStorageConnectors"] == true) record.remove("StorageConnectors")
        for (attribute in req["AttributesToDelete"] as List<*>? ?: listOf<Any>()) {
            val type = "$attribute".removePrefix("STORAGE_CONNECTOR_")
            if (type != "$attribute") {
                record["StorageConnectors"] = (record["StorageConnectors"] as List<*>?)?.filter { (it as Map<*, *>)["ConnectorType"] != type }
            } else {
                val member = "$attribute".split("_").joinToString("") { it.lowercase().replaceFirstChar(Char::uppercase) }
                record.remove(member.replace("Url", "URL"))
            }
        }
        mapOf("Stack" to record)
    }
    handle("DeleteStack") { req ->
        tags.remove("${stack(req["Name"])["Arn"]}")
        stacks.remove(req["Name"]); links.values.removeIf { it["StackName"] == req["Name"] }; themes.remove(req["Name"])
        mapOf()
    }
    handle("AssociateFleet") { req ->
        stack(req["StackName"])
        if (req["FleetName"] !in table("Fleet")) notFound("Fleet ${req["FleetName"]} does not exist")
        links["${req["StackName"]}/${req["FleetName"]}"] = mutableMapOf("StackName" to req["StackName"], "FleetName" to req["FleetName"])
        mapOf()
    }
    handle("DisassociateFleet") { req ->
        links.remove("${req["StackName"]}/${req["FleetName"]}") ?: notFound("Fleet ${req["FleetName"]} is not associated with stack ${req["StackName"]}")
        mapOf()
    }
    // ListAssociatedFleets and ListAssociatedStacks both return every name in one reply here and
    // ignore NextToken, whereas AppStream pages these lists.
    handle("ListAssociatedFleets") { req -> mapOf("Names" to names("FleetName", "StackName", req["StackName"])) }
    handle("ListAssociatedStacks") { req -> mapOf("Names" to names("StackName", "FleetName", req["FleetName"])) }
    handle("CreateThemeForStack") { req ->
        stack(req["StackName"])
        if (req["StackName"] in themes) alreadyExists("The stack ${req["StackName"]} already has a theme")
        themes["${req["StackName"]}"] = mutableMapOf("StackName" to req["StackName"], "State" to "ENABLED", "CreatedTime" to now())
        mapOf("Theme" to setTheme(theme(req["StackName"]), req, ::url))
    }
    handle("DescribeThemeForStack") { req -> mapOf("Theme" to theme(req["StackName"])) }
    handle("UpdateThemeForStack") { req ->
        val record = setTheme(theme(req["StackName"]), req, ::url)
        if ("FOOTER_LINKS" in req["AttributesToDelete"] as List<*>? ?: listOf<Any>()) record.remove("ThemeFooterLinks")
        mapOf("Theme" to record)
    }
    handle("DeleteThemeForStack") { req -> theme(req["StackName"]); themes.remove(req["StackName"]); mapOf() }
}

/** Copies the given theme members of a create or update request onto the stored theme. */
private fun setTheme(theme: MutableMap<String, Any?>, req: Map<String, Any?>, url: (Any?) -> String?): MutableMap<String, Any?> {
    val given = mapOf(
        "ThemeTitleText" to req["TitleText"], "ThemeStyling" to req["ThemeStyling"], "State" to req["State"],
        "ThemeFooterLinks" to req["FooterLinks"], "ThemeFaviconURL" to url(req["FaviconS3Location"]),
        "ThemeOrganizationLogoURL" to url(req["OrganizationLogoS3Location"]),
    )
    given.forEach { (k, v) -> if (v != null) theme[k] = v }
    return theme
}
