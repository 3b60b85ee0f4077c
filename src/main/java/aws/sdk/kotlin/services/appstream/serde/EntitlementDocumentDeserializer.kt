/*
 * Decodes one Entitlement struct from the CBOR deserializer's current position. Scalar fields are
 * read directly, and AppVisibility is mapped from its string through AppVisibility.fromValue. Both
 * timestamps are read as epoch seconds. Each Attributes element is decoded by
 * deserializeEntitlementAttributeDocument using the same deserializer, so the list and its element
 * structs are read from one shared stream.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AppVisibility
import aws.sdk.kotlin.services.appstream.model.Entitlement
import aws.sdk.kotlin.services.appstream.model.EntitlementAttribute
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeEntitlementDocument(deserializer: CborDeserializer): Entitlement {
    val builder = Entitlement.Builder()
    val APPVISIBILITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("AppVisibility"))
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Attributes"))
    val CREATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreatedTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
    val LASTMODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastModifiedTime"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
    val STACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StackName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("Entitlement"))
        field(APPVISIBILITY_DESCRIPTOR)
        field(ATTRIBUTES_DESCRIPTOR)
        field(CREATEDTIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(LASTMODIFIEDTIME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STACKNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Unknown field indexes are skipped, and a null index means the struct is finished.
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPVISIBILITY_DESCRIPTOR.index -> builder.appVisibility = AppVisibility.fromValue(deserializeString())
                ATTRIBUTES_DESCRIPTOR.index -> {
                    // Elements are collected into col0, which is assigned only after the whole
                    // list is read. A present but empty Attributes list gives an empty list, while
                    // an absent one leaves attributes unset.
                    val col0 = mutableListOf<EntitlementAttribute>()
                    deserializer.deserializeList(ATTRIBUTES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element aborts the whole decode with
                            // DeserializationException. For example, [attr, null] fails on the
                            // second element rather than yielding a one-item list.
                            if (!nextHasValue()) { throw DeserializationException("Invalid server response, missing required field from 'Attributes'.") }
                            // The element decoder receives the outer deserializer rather than the
                            // list scope, since deserializeEntitlementAttributeDocument takes a
                            // CborDeserializer.
                            col0.add(deserializeEntitlementAttributeDocument(deserializer))
                        }
                    }
                    builder.attributes = col0
                }
                // Both timestamps use EPOCH_SECONDS. For example, a value of 90 is read as 90
                // seconds after the Unix epoch.
                CREATEDTIME_DESCRIPTOR.index -> builder.createdTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                LASTMODIFIEDTIME_DESCRIPTOR.index -> builder.lastModifiedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                STACKNAME_DESCRIPTOR.index -> builder.stackName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
