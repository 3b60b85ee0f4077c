// Stand-in AppStream service (test code, not the real service): the AppBlockBuilders operations.
package standin

internal fun StandInService.registerAppBlockBuilders() {
    val builders = table("AppBlockBuilder") // by Name
    val links = table("AppBlockBuilderAppBlockAssociation") // by "AppBlockBuilderName/AppBlockArn"
    fun builder(name: Any?) = builders[name] ?: notFound("App block builder $name does not exist")
    fun setState(req: Map<String, Any?>, state: String) = mapOf("AppBlockBuilder" to builder(req["Name"]).apply { put("State", state) })
    handle("CreateAppBlockBuilder") { req ->
        val name = req["Name"] as String
        if (name in builders) alreadyExists("App block builder $name already exists")
        val record = (req - "Tags").toMutableMap()
        record["Arn"] = arn("app-block-builder", name); record["CreatedTime"] = now(); record["State"] = "STOPPED"
        builders[name] = record
        keepTags(record["Arn"], req["Tags"])
        mapOf("AppBlockBuilder" to record)
    }
    handle("DescribeAppBlockBuilders") { req ->
        val names = req["Names"] as List<*>?
        mapOf("AppBlockBuilders" to (names?.map { builder(it) } ?: builders.values.toList()))
    }
    handle("UpdateAppBlockBuilder") { req ->
        val record = builder(req["Name"])
        for (attribute in req["AttributesToDelete"] as List<*>? ?: listOf<Any?>()) when (attribute) {
            "ACCESS_ENDPOINTS" -> record.remove("AccessEndpoints")
            "IAM_ROLE_ARN" -> record.remove("IamRoleArn")
            "VPC_CONFIGURATION_SECURITY_GROUP_IDS" -> (record["VpcConfig"] as Map<*, *>?)?.let { record["VpcConfig"] = it - "SecurityGroupIds" }
        }
        record.putAll(req - "AttributesToDelete")
        mapOf("AppBlockBuilder" to record)
    }
    // Here the state changes at once to RUNNING or STOPPED. AppStream passes through STARTING or
    // STOPPING first.
    handle("StartAppBlockBuilder") { req -> setState(req, "RUNNING") }
    handle("StopAppBlockBuilder") { req -> setState(req, "STOPPED") }
    handle("DeleteAppBlockBuilder") { req ->
        builder(req["Name"]); builders.remove(req["Name"]); links.keys.removeIf { it.startsWith("${req["Name"]}/") }
        mapOf()
    }
    handle("AssociateAppBlockBuilderAppBlock") { req ->
        val name = builder(req["AppBlockBuilderName"])["Name"]
        table("AppBlock")[req["AppBlockArn"]] ?: notFound("App block ${req["AppBlockArn"]} does not exist")
        val link = mutableMapOf<String, Any?>("AppBlockArn" to req["AppBlockArn"], "AppBlockBuilderName" to name)
        links["$name/${req["AppBlockArn"]}"] = link
        mapOf("AppBlockBuilderAppBlockAssociation" to link)
    }
    handle("DisassociateAppBlockBuilderAppBlock") { req ->
        links.remove("${req["AppBlockBuilderName"]}/${req["AppBlockArn"]}")
            ?: notFound("App block ${req["AppBlockArn"]} is not associated with ${req["AppBlockBuilderName"]}")
        mapOf()
    }
    handle("CreateAppBlockBuilderStreamingURL") { req ->
        val name = builder(req["AppBlockBuilderName"])["Name"]
        val validity = (req["Validity"] as Number?)?.toLong() ?: 3600L
        // Here the URL is built from the builder name alone and is the same on every call, unlike
        // the per-call streaming URL that AppStream returns.
        mapOf("StreamingURL" to "https://appstream.local/app-block-builder/$name", "Expires" to now().plusSeconds(validity))
    }
}
