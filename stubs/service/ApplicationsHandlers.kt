// Stand-in AppStream service (test code, not the real service): the Applications operations.
package standin

internal fun StandInService.registerApplications() {
    val apps = table("Application") // by Name
    val fleetLinks = table("ApplicationFleetAssociation") // records {ApplicationArn, FleetName}, put there by test code
    fun app(req: Map<String, Any?>) = apps[req["Name"]] ?: notFound("Application ${req["Name"]} does not exist")
    handle("CreateApplication") { req ->
        val name = req["Name"] as String
        if (name in apps) alreadyExists("Application $name already exists")
        val record = (req - "Tags").toMutableMap().apply { put("Arn", arn("application", name)); put("CreatedTime", now()) }
        keepTags(record["Arn"], req["Tags"])
        apps[name] = record
        mapOf("Application" to record)
    }
    // Returns all matches in a single reply and ignores NextToken and MaxResults, unlike
    // AppStream, whose DescribeApplications pages its results.
    handle("DescribeApplications") { req ->
        val arns = req["Arns"] as List<*>?
        mapOf("Applications" to apps.values.filter { arns == null || it["Arn"] in arns })
    }
    handle("UpdateApplication") { req ->
        val record = app(req)
        record.putAll(req - "AttributesToDelete")
        (req["AttributesToDelete"] as List<*>?)?.forEach {
            record.remove(if (it == "LAUNCH_PARAMETERS") "LaunchParameters" else "WorkingDirectory")
        }
        mapOf("Application" to record)
    }
    handle("DeleteApplication") { req -> app(req); apps.remove(req["Name"]); mapOf() }
    handle("DisassociateApplicationFleet") { req ->
        fleetLinks.values.removeIf { it["ApplicationArn"] == req["ApplicationArn"] && it["FleetName"] == req["FleetName"] }
        mapOf()
    }
}
