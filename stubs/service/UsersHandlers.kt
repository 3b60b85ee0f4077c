// Stand-in AppStream service (test code, not the real service): the Users operations.
package standin

/**
 * Keeps users by authentication type and user name, and keeps their stack links. Unlike AppStream,
 * CreateUser sends no welcome email: MessageAction is dropped and is otherwise ignored.
 * DescribeUsers returns every matching user in one answer, with no paging.
 */
internal fun StandInService.registerUsers() {
    val users = table("User") // by "AuthenticationType/UserName"
    val links = table("UserStackAssociation")
    fun key(req: Map<*, *>) = "${req["AuthenticationType"]}/${req["UserName"]}"
    fun user(req: Map<String, Any?>) = users[key(req)] ?: notFound("User ${req["UserName"]} does not exist")
    handle("CreateUser") { req ->
        if (key(req) in users) alreadyExists("User ${req["UserName"]} already exists")
        users[key(req)] = (req - "MessageAction").toMutableMap().apply {
            put("Arn", arn("user", "${req["AuthenticationType"]}/${req["UserName"]}".lowercase()))
            put("CreatedTime", now()); put("Enabled", true); put("Status", "FORCE_CHANGE_PASSWORD")
        }
        mapOf()
    }
    handle("DescribeUsers") { req -> mapOf("Users" to users.values.filter { it["AuthenticationType"] == req["AuthenticationType"] }) }
    handle("EnableUser") { req -> user(req)["Enabled"] = true; mapOf() }
    handle("DisableUser") { req -> user(req)["Enabled"] = false; mapOf() }
    handle("DeleteUser") { req -> user(req); users.remove(key(req)); mapOf() }
    handle("DescribeUserStackAssociations") { req ->
        val given = listOf("StackName", "UserName", "AuthenticationType").filter { req[it] != null }
        mapOf("UserStackAssociations" to links.values.filter { l -> given.all { l[it] == req[it] } })
    }
    handle("BatchDisassociateUserStack") { req ->
        val errors = (req["UserStackAssociations"] as List<*>).mapNotNull { a ->
            a as Map<*, *>
            val hit = links.entries.firstOrNull { (_, l) -> listOf("StackName", "UserName", "AuthenticationType").all { l[it] == a[it] } }
            if (hit != null) { links.remove(hit.key); return@mapNotNull null }
            val code = if (key(a) in users) "STACK_NOT_FOUND" else "USER_NAME_NOT_FOUND"
            mapOf("ErrorCode" to code, "ErrorMessage" to "No association of ${a["UserName"]} with stack ${a["StackName"]}", "UserStackAssociation" to a)
        }
        mapOf("errors" to errors)
    }
}
