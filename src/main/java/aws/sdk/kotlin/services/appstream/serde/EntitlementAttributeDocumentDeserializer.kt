/*
 * Decodes one EntitlementAttribute, a pair of Name and Value strings, from the struct at the
 * deserializer's current position and returns the built object. deserializeEntitlementDocument
 * calls it for each element of an entitlement's Attributes list.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.EntitlementAttribute
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeEntitlementAttributeDocument(deserializer: CborDeserializer): EntitlementAttribute {
    val builder = EntitlementAttribute.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("EntitlementAttribute"))
        field(NAME_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    // Name and Value may come in either order. Other keys are skipped, and a null field index ends
    // the loop.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied before build even when one or both fields were missing.
    builder.correctErrors()
    return builder.build()
}
