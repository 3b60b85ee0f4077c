// Stand-in AppStream service (test code, not the real service): the Fleets operations.
package standin

internal fun StandInService.registerFleets() {
    val fleets = table("Fleet") // by Name
    fun fleet(name: Any?) = fleets["$name"] ?: notFound("Fleet $name does not exist")
    fun capacityStatus(capacity: Any?) = (capacity as? Map<*, *>)?.let {
        // Here Running, InUse and Available stay at 0, even after StartFleet. AppStream reports
        // the actual instance counts.
        mapOf("Desired" to it["DesiredInstances"], "DesiredUserSessions" to it["DesiredSessions"], "Running" to 0, "InUse" to 0, "Available" to 0)
    }
    // What each AttributesToDelete value removes from the record.
    val attributeMembers = mapOf(
        "VPC_CONFIGURATION" to "VpcConfig", "DOMAIN_JOIN_INFO" to "DomainJoinInfo", "IAM_ROLE_ARN" to "IamRoleArn",
        "USB_DEVICE_FILTER_STRINGS" to "UsbDeviceFilterStrings", "SESSION_SCRIPT_S3_LOCATION" to "SessionScriptS3Location",
        "MAX_SESSIONS_PER_INSTANCE" to "MaxSessionsPerInstance",
    )
    handle("CreateFleet") { req ->
        val name = req["Name"] as String
        if (name in fleets) alreadyExists("Fleet $name already exists")
        val fleetArn = arn("fleet", name)
        keepTags(fleetArn, req["Tags"])
        fleets[name] = (req - "Tags").toMutableMap().apply {
            put("Arn", fleetArn); put("CreatedTime", now()); put("State", "STOPPED")
            put("ComputeCapacityStatus", capacityStatus(req["ComputeCapacity"]))
        }
        mapOf("Fleet" to fleets[name])
    }
    handle("DescribeFleets") { req ->
        mapOf("Fleets" to ((req["Names"] as List<*>?)?.map { fleet(it) } ?: fleets.values.toList()))
    }
    handle("UpdateFleet") { req ->
        val record = fleet(req["Name"])
        record.putAll(req - "AttributesToDelete" - "DeleteVpcConfig")
        if (req["DeleteVpcConfig"] == true) record.remove("VpcConfig")
        if ("ComputeCapacity" in req) record["ComputeCapacityStatus"] = capacityStatus(req["ComputeCapacity"])
        for (attribute in req["AttributesToDelete"] as List<*>? ?: emptyList<Any?>()) {
            if (attribute == "VPC_CONFIGURATION_SECURITY_GROUP_IDS") {
                (record["VpcConfig"] as? Map<*, *>)?.let { record["VpcConfig"] = it - "SecurityGroupIds" }
            }
            attributeMembers["$attribute"]?.let { record.remove(it) }
        }
        mapOf("Fleet" to record)
    }
    handle("DeleteFleet") { req ->
        tags.remove("${fleet(req["Name"])["Arn"]}"); fleets.remove("${req["Name"]}")
        table("StackFleet").values.removeIf { it["FleetName"] == req["Name"] }
        mapOf()
    }
    // Here the state moves at once to RUNNING or STOPPED. AppStream passes through STARTING or
    // STOPPING first.
    handle("StartFleet") { req -> fleet(req["Name"])["State"] = "RUNNING"; mapOf() }
    handle("StopFleet") { req -> fleet(req["Name"])["State"] = "STOPPED"; mapOf() }
}
