// Stand-in AppStream service (test code, not the real service): the UsageReports operations.
package standin

internal fun StandInService.registerUsageReports() {
    // One subscription for the account: made by the first create, answered again by later ones.
    val subscriptions = table("UsageReportSubscription")
    handle("CreateUsageReportSubscription") { _ ->
        val sub = subscriptions.getOrPut("account") {
            mutableMapOf("S3BucketName" to "appstream-logs-local-000000000000", "Schedule" to "DAILY")
        }
        mapOf("S3BucketName" to sub["S3BucketName"], "Schedule" to sub["Schedule"])
    }
    handle("DescribeUsageReportSubscriptions") { _ ->
        mapOf("UsageReportSubscriptions" to subscriptions.values.toList())
    }
}
