// Stand-in AppStream service (test code, not the real service): the ImageBuilders operations.
package standin

internal fun StandInService.registerImageBuilders() {
    val builders = table("ImageBuilder") // by Name
    val software = table("SoftwareAssociation") // by "ImageBuilderName/SoftwareName"
    fun builder(name: Any?) = builders[name] ?: notFound("Image builder $name does not exist")
    fun setState(req: Map<String, Any?>, state: String) = mapOf("ImageBuilder" to builder(req["Name"]).apply { put("State", state) })
    fun stage(name: Any?, names: Any?, status: String) {
        for (s in names as List<*>? ?: emptyList<Any?>()) software["$name/$s"] = mutableMapOf("SoftwareName" to s, "Status" to status)
    }
    handle("CreateImageBuilder") { req ->
        val name = req["Name"] as String
        if (name in builders) alreadyExists("Image builder $name already exists")
        val record = (req - listOf("Tags", "SoftwaresToInstall", "SoftwaresToUninstall")).toMutableMap()
        record["Arn"] = arn("image-builder", name)
        record["ImageArn"] = req["ImageArn"] ?: arn("image", req["ImageName"] as String)
        // Here a new builder is RUNNING at once. AppStream creates one in PENDING.
        record["CreatedTime"] = now(); record["State"] = "RUNNING"
        builders[name] = record
        keepTags(record["Arn"], req["Tags"])
        stage(name, req["SoftwaresToInstall"], "STAGED_FOR_INSTALLATION")
        stage(name, req["SoftwaresToUninstall"], "STAGED_FOR_UNINSTALLATION")
        mapOf("ImageBuilder" to record)
    }
    handle("DescribeImageBuilders") { req ->
        val names = req["Names"] as List<*>?
        mapOf("ImageBuilders" to (names?.map { builder(it) } ?: builders.values.toList()))
    }
    handle("StartImageBuilder") { req ->
        req["AppstreamAgentVersion"]?.let { builder(req["Name"])["AppstreamAgentVersion"] = it }
        // Here the builder is also RUNNING at once, where AppStream reports PENDING first.
        setState(req, "RUNNING")
    }
    handle("StopImageBuilder") { req -> setState(req, "STOPPED") }
    handle("DeleteImageBuilder") { req ->
        val record = builder(req["Name"])
        builders.remove(req["Name"]); software.keys.removeIf { it.startsWith("${req["Name"]}/") }
        mapOf("ImageBuilder" to record)
    }
    handle("AssociateSoftwareToImageBuilder") { req ->
        val name = builder(req["ImageBuilderName"])["Name"]
        stage(name, req["SoftwareNames"] as List<*>, "STAGED_FOR_INSTALLATION")
        mapOf()
    }
    handle("StartSoftwareDeploymentToImageBuilder") { req ->
        val name = builder(req["ImageBuilderName"])["Name"]
        // Here staged installs become INSTALLED at once, while entries staged for uninstallation
        // are left as they are. AppStream deploys both kinds.
        software.filterKeys { it.startsWith("$name/") }.values.forEach { if (it["Status"] == "STAGED_FOR_INSTALLATION") it["Status"] = "INSTALLED" }
        mapOf()
    }
    handle("DescribeSoftwareAssociations") { req ->
        val res = req["AssociatedResource"]
        val name = (builders.values.firstOrNull { it["Arn"] == res } ?: builder(res))["Name"]
        mapOf("AssociatedResource" to res, "SoftwareAssociations" to software.filterKeys { it.startsWith("$name/") }.values.toList())
    }
}
