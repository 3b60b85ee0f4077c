/*
 * Writes an EntitlementAttribute as a CBOR struct of its Name and Value into a serializer supplied
 * by the caller. It opens and closes the struct directly with beginStruct and endStruct rather
 * than through serializeStruct.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.EntitlementAttribute
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

internal fun serializeEntitlementAttributeDocument(serializer: Serializer, input: EntitlementAttribute) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("EntitlementAttribute"))
        field(NAME_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    // beginStruct must be paired with endStruct. The field writes inside apply fall between them,
    // and a null name or value is simply not written.
    serializer.beginStruct(OBJ_DESCRIPTOR)
            .apply {
                input.name?.let { field(NAME_DESCRIPTOR, it) }
                input.value?.let { field(VALUE_DESCRIPTOR, it) }
            }
            .endStruct()
}
