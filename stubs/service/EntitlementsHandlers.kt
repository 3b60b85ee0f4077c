// Stand-in AppStream service (test code, not the real service): the Entitlements operations.
package standin

internal fun StandInService.registerEntitlements() {
    val entitlements = table("Entitlement") // by "StackName/Name"
    val appLinks = table("EntitlementApplication") // by "StackName/EntitlementName/ApplicationIdentifier"
    fun entitlement(stack: Any?, name: Any?) =
        entitlements["$stack/$name"] ?: throw ServiceError("EntitlementNotFoundException", "Entitlement $name of stack $stack does not exist")
    // No stack lookup is made here, so an entitlement can be created for a stack that was never
    // created. AppStream rejects a stack that does not exist.
    handle("CreateEntitlement") { req ->
        val key = "${req["StackName"]}/${req["Name"]}"
        if (key in entitlements) alreadyExists("Entitlement ${req["Name"]} already exists")
        val record = req.toMutableMap().apply { put("CreatedTime", now()); put("LastModifiedTime", now()) }
        entitlements[key] = record
        mapOf("Entitlement" to record)
    }
    handle("DescribeEntitlements") { req ->
        if (req["Name"] != null) mapOf("Entitlements" to listOf(entitlement(req["StackName"], req["Name"])))
        else mapOf("Entitlements" to entitlements.values.filter { it["StackName"] == req["StackName"] })
    }
    handle("UpdateEntitlement") { req ->
        val record = entitlement(req["StackName"], req["Name"])
        record.putAll(req); record["LastModifiedTime"] = now()
        mapOf("Entitlement" to record)
    }
    handle("DeleteEntitlement") { req ->
        entitlement(req["StackName"], req["Name"])
        entitlements.remove("${req["StackName"]}/${req["Name"]}")
        appLinks.keys.removeIf { it.startsWith("${req["StackName"]}/${req["Name"]}/") }
        mapOf()
    }
    handle("AssociateApplicationToEntitlement") { req ->
        entitlement(req["StackName"], req["EntitlementName"])
        appLinks["${req["StackName"]}/${req["EntitlementName"]}/${req["ApplicationIdentifier"]}"] = req.toMutableMap()
        mapOf()
    }
    handle("DisassociateApplicationFromEntitlement") { req ->
        entitlement(req["StackName"], req["EntitlementName"])
        appLinks.remove("${req["StackName"]}/${req["EntitlementName"]}/${req["ApplicationIdentifier"]}")
        mapOf()
    }
}
