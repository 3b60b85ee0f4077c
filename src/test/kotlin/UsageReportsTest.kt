/*
 * Checks usage report subscriptions. One test creates a subscription with no input and reads it
 * back with its default bucket and schedule. The other seeds a raw subscription row, with a
 * timestamp and error entries, and checks how the client deserializes them, including an error
 * code the model does not define.
 */
package aws.sdk.kotlin.services.appstream

import aws.sdk.kotlin.services.appstream.model.*
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals

class UsageReportsTest {
    @Test
    fun subscriptionIsCreatedThenDescribed() = standInClient { client, _ ->
        assertEquals(emptyList(), client.describeUsageReportSubscriptions(DescribeUsageReportSubscriptionsRequest {}).usageReportSubscriptions)
        val made = client.createUsageReportSubscription(CreateUsageReportSubscriptionRequest {})
        // With an empty request, the service is expected to choose this bucket name itself.
        assertEquals("appstream-logs-local-000000000000", made.s3BucketName)
        assertEquals(UsageReportSchedule.Daily, made.schedule)
        val subs = client.describeUsageReportSubscriptions(DescribeUsageReportSubscriptionsRequest {}).usageReportSubscriptions!!
        // The described subscription carries only the bucket and schedule, with no last report
        // date and no errors.
        assertEquals(listOf(UsageReportSubscription { s3BucketName = made.s3BucketName; schedule = UsageReportSchedule.Daily }), subs)
    }

    @Test
    fun reportDateAndGenerationErrorsAreRead() = standInClient { client, service ->
        service.table("UsageReportSubscription")["account"] = mutableMapOf(
            "S3BucketName" to "b", "Schedule" to "DAILY", "LastGeneratedReportDate" to java.time.Instant.ofEpochSecond(1700000000),
            "SubscriptionErrors" to listOf(mapOf("ErrorCode" to "ACCESS_DENIED", "ErrorMessage" to "no access"), mapOf("ErrorCode" to "NEW_CODE")),
        )
        val sub = client.describeUsageReportSubscriptions(DescribeUsageReportSubscriptionsRequest {}).usageReportSubscriptions!!.single()
        assertEquals(Instant.fromEpochSeconds(1700000000), sub.lastGeneratedReportDate)
        // "NEW_CODE" is not a defined code, so it must become SdkUnknown carrying the raw text
        // rather than failing deserialization.
        assertEquals(listOf(UsageReportExecutionErrorCode.AccessDenied, UsageReportExecutionErrorCode.SdkUnknown("NEW_CODE")), sub.subscriptionErrors!!.map { it.errorCode })
        // The first error keeps its message. The second one was seeded without a message.
        assertEquals("no access", sub.subscriptionErrors!![0].errorMessage)
    }
}
