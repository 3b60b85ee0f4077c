// Stand-in AppStream service (test code, not the real service): the Images operations.
package standin

import java.util.UUID

/**
 * Keeps images, their sharing permissions and export tasks in in-memory tables, and each lookup by
 * a missing name answers ResourceNotFoundException. Unlike AppStream, which builds images and runs
 * exports over time, every new image is AVAILABLE and every export task is COMPLETED as soon as it
 * is created, with an AmiId made from the task id. DescribeImages returns every match at once and
 * never pages its results.
 */
internal fun StandInService.registerImages() {
    val images = table("Image") // by Name
    val permissions = table("ImagePermission") // by "Name/sharedAccountId"
    val tasks = table("ExportImageTask") // by TaskId
    fun image(name: Any?) = images[name] ?: notFound("Image $name does not exist")
    fun store(name: String, record: MutableMap<String, Any?>, newTags: Any?): MutableMap<String, Any?> {
        if (name in images) alreadyExists("Image $name already exists")
        record += mapOf("Name" to name, "Arn" to arn("image", name), "CreatedTime" to now(), "State" to "AVAILABLE", "Visibility" to "PRIVATE")
        images[name] = record
        keepTags(record["Arn"], newTags)
        return record
    }
    handle("CreateImportedImage") { req ->
        if (req["DryRun"] == true) throw ServiceError("DryRunOperationException", "Request would have succeeded, but DryRun flag is set")
        val record = req.filterKeys { it in listOf("DisplayName", "Description") }.toMutableMap()
        record["BaseImageArn"] = "arn:aws:ec2:local::image/${req["SourceAmiId"]}"
        mapOf("Image" to store(req["Name"] as String, record, req["Tags"]))
    }
    handle("CreateUpdatedImage") { req ->
        val base = image(req["existingImageName"])
        if (req["dryRun"] == true) return@handle mapOf("canUpdateImage" to true)
        val record = mutableMapOf<String, Any?>("DisplayName" to req["newImageDisplayName"], "Description" to req["newImageDescription"], "BaseImageArn" to base["Arn"])
        mapOf("image" to store(req["newImageName"] as String, record, req["newImageTags"]), "canUpdateImage" to true)
    }
    handle("DescribeImages") { req ->
        val names = req["Names"] as List<*>?
        val arns = req["Arns"] as List<*>?
        val found = names?.map { image(it) } ?: arns?.map { a -> images.values.firstOrNull { it["Arn"] == a } ?: notFound("Image $a does not exist") } ?: images.values.toList()
        mapOf("Images" to found.filter { req["Type"] == null || it["Visibility"] == req["Type"] })
    }
    handle("DeleteImage") { req ->
        val record = image(req["Name"])
        images.remove(req["Name"]); permissions.keys.removeIf { it.startsWith("${req["Name"]}/") }
        mapOf("Image" to record)
    }
    handle("UpdateImagePermissions") { req ->
        image(req["Name"])
        permissions["${req["Name"]}/${req["SharedAccountId"]}"] = mutableMapOf("sharedAccountId" to req["SharedAccountId"], "imagePermissions" to req["ImagePermissions"])
        mapOf()
    }
    handle("DescribeImagePermissions") { req ->
        val name = image(req["Name"])["Name"]
        val ids = req["SharedAwsAccountIds"] as List<*>?
        mapOf("Name" to name, "SharedImagePermissionsList" to permissions.filterKeys { it.startsWith("$name/") }.values.filter { ids == null || it["sharedAccountId"] in ids })
    }
    handle("DeleteImagePermissions") { req ->
        permissions.remove("${image(req["Name"])["Name"]}/${req["SharedAccountId"]}") ?: notFound("Image ${req["Name"]} is not shared with ${req["SharedAccountId"]}")
        mapOf()
    }
    handle("CreateExportImageTask") { req ->
        val id = UUID.randomUUID().toString()
        tasks[id] = mutableMapOf(
            "TaskId" to id, "ImageArn" to image(req["ImageName"])["Arn"], "AmiName" to req["AmiName"], "AmiDescription" to req["AmiDescription"],
            "TagSpecifications" to req["TagSpecifications"], "CreatedDate" to now(), "State" to "COMPLETED", "AmiId" to "ami-${id.take(8)}",
        )
        mapOf("ExportImageTask" to tasks[id])
    }
    handle("GetExportImageTask") { req -> mapOf("ExportImageTask" to (tasks[req["TaskId"]] ?: notFound("Export image task ${req["TaskId"]} does not exist"))) }
    handle("ListExportImageTasks") { req ->
        val filters = (req["Filters"] as List<*>?).orEmpty().map { it as Map<*, *> }
        mapOf("ExportImageTasks" to tasks.values.filter { t -> filters.all { f -> "${t[f["Name"]]}" in (f["Values"] as List<*>) } })
    }
}
