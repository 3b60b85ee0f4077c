/*
 * Serializes a ComputeCapacity into a struct with two optional integer fields keyed by CBOR names,
 * building the descriptors fresh on every call.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.ComputeCapacity
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeComputeCapacityDocument(serializer: Serializer, input: ComputeCapacity) {
    val DesiredInstancesDescr = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("DesiredInstances"))
    val DesiredSessionsDescr = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("DesiredSessions"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ComputeCapacity"))
        field(DesiredInstancesDescr)
        field(DesiredSessionsDescr)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A property is written only when it is non-null. For example, desiredInstances = 2 with
        // desiredSessions = null writes only DesiredInstances = 2, and if both are null the struct
        // has no fields.
        input.desiredInstances?.also { field(DesiredInstancesDescr, it) }
        input.desiredSessions?.also { field(DesiredSessionsDescr, it) }
    }
}
