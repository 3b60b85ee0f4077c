/*
 * Reads a UsageReportSubscription from a CBOR struct. It uses the same pattern: descriptors are
 * registered in an object descriptor, then incoming fields are dispatched by index into a builder.
 * Unknown keys are skipped. The schedule is converted from its string form, the timestamp is read
 * as epoch seconds, and each list entry is handed to the LastReportGenerationExecutionError
 * document deserializer. correctErrors() is applied before build().
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.LastReportGenerationExecutionError
import aws.sdk.kotlin.services.appstream.model.UsageReportSchedule
import aws.sdk.kotlin.services.appstream.model.UsageReportSubscription
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeUsageReportSubscriptionDocument(deserializer: CborDeserializer): UsageReportSubscription {
    val builder = UsageReportSubscription.Builder()
    // The descriptor kinds (Timestamp, String, Enum, List) describe each field; the actual
    // decoding is picked by the matching branch in the when below.
    val LASTGENERATEDREPORTDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastGeneratedReportDate"))
    val S3BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("S3BucketName"))
    val SCHEDULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Schedule"))
    val SUBSCRIPTIONERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SubscriptionErrors"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("UsageReportSubscription"))
        field(LASTGENERATEDREPORTDATE_DESCRIPTOR)
        field(S3BUCKETNAME_DESCRIPTOR)
        field(SCHEDULE_DESCRIPTOR)
        field(SUBSCRIPTIONERRORS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // The timestamp is decoded with TimestampFormat.EPOCH_SECONDS, so a value of 60
                // maps to one minute after the Unix epoch.
                LASTGENERATEDREPORTDATE_DESCRIPTOR.index -> builder.lastGeneratedReportDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                S3BUCKETNAME_DESCRIPTOR.index -> builder.s3BucketName = deserializeString()
                // The enum arrives as a plain string and is turned into UsageReportSchedule by
                // fromValue.
                SCHEDULE_DESCRIPTOR.index -> builder.schedule = UsageReportSchedule.fromValue(deserializeString())
                SUBSCRIPTIONERRORS_DESCRIPTOR.index -> builder.subscriptionErrors =
                    deserializer.deserializeList(SUBSCRIPTIONERRORS_DESCRIPTOR) {
                        val col0 = mutableListOf<LastReportGenerationExecutionError>()
                        while (hasNextElement()) {
                            // Each element is parsed in place on the same deserializer, so the
                            // nested struct is consumed before the next element is checked. A null
                            // element throws instead of being added.
                            val el0 = if (nextHasValue()) deserializeLastReportGenerationExecutionErrorDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'SubscriptionErrors'.") 
                            col0.add(el0)
                        }
                        col0
                    }
                // Null marks the end of the struct; other unmatched indexes are consumed by
                // skipValue() so parsing can continue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is adjusted by correctErrors() and only then built into the returned
    // UsageReportSubscription.
    builder.correctErrors()
    return builder.build()
}
