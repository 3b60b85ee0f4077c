/*
 * Writes a RuntimeValidationConfig through the generic Serializer as a CBOR-named struct. Both
 * descriptors are rebuilt on each call, then the struct is opened, its single optional field is
 * written, and the struct is closed.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.RuntimeValidationConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

internal fun serializeRuntimeValidationConfigDocument(serializer: Serializer, input: RuntimeValidationConfig) {
    val INTENDEDINSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("IntendedInstanceType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("RuntimeValidationConfig"))
        field(INTENDEDINSTANCETYPE_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR)
            .apply {
                // A null intendedInstanceType writes nothing, so the result can be an empty
                // struct.
                input.intendedInstanceType?.let { field(INTENDEDINSTANCETYPE_DESCRIPTOR, it) }
            }
            .endStruct()
}
