/*
 * Reads one AdminAppLicenseUsageRecord from CBOR into its builder. Seven field descriptors, each
 * named by its wire key, are registered in an object descriptor. deserializeStruct then yields
 * field indexes one at a time, and the when dispatches each index to the matching builder
 * property. correctErrors runs on the builder before build returns the model.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AdminAppLicenseUsageRecord
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeAdminAppLicenseUsageRecordDocument(deserializer: CborDeserializer) : AdminAppLicenseUsageRecord {
    val builder = AdminAppLicenseUsageRecord.Builder()
    val BILLINGPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("BillingPeriod"))
    val LICENSETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LicenseType"))
    // The wire key OwnerAWSAccountId is stored in the builder property ownerAwsAccountId, so the
    // key string here and the property name differ in case.
    val OWNERAWSACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("OwnerAWSAccountId"))
    val SUBSCRIPTIONFIRSTUSEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("SubscriptionFirstUsedDate"))
    val SUBSCRIPTIONLASTUSEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("SubscriptionLastUsedDate"))
    val USERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("UserArn"))
    val USERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("UserId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("AdminAppLicenseUsageRecord"))
        field(BILLINGPERIOD_DESCRIPTOR)
        field(LICENSETYPE_DESCRIPTOR)
        field(OWNERAWSACCOUNTID_DESCRIPTOR)
        field(SUBSCRIPTIONFIRSTUSEDDATE_DESCRIPTOR)
        field(SUBSCRIPTIONLASTUSEDDATE_DESCRIPTOR)
        field(USERARN_DESCRIPTOR)
        field(USERID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                BILLINGPERIOD_DESCRIPTOR.index -> builder.billingPeriod = deserializeString()
                LICENSETYPE_DESCRIPTOR.index -> builder.licenseType = deserializeString()
                OWNERAWSACCOUNTID_DESCRIPTOR.index -> builder.ownerAwsAccountId = deserializeString()
                // Both date fields are read as EPOCH_SECONDS timestamps into instants, so a wire
                // value of 60 means one minute after the Unix epoch.
                SUBSCRIPTIONFIRSTUSEDDATE_DESCRIPTOR.index -> builder.subscriptionFirstUsedDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                SUBSCRIPTIONLASTUSEDDATE_DESCRIPTOR.index -> builder.subscriptionLastUsedDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                USERARN_DESCRIPTOR.index -> builder.userArn = deserializeString()
                USERID_DESCRIPTOR.index -> builder.userId = deserializeString()
                // When no fields remain, the loop stops. Fields whose index is not listed are
                // skipped, and fields never seen stay unset on the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
