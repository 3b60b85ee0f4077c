/*
 * Reads a ComputeCapacityStatus from a CBOR deserializer. Eleven integer field descriptors are
 * registered on an object descriptor. Inside deserializeStruct, a loop asks for the next field
 * index and assigns the matching integer to the builder. After the struct ends, the builder's
 * correctErrors runs and then build produces the result.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.ComputeCapacityStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeComputeCapacityStatusDocument(deserializer: CborDeserializer): ComputeCapacityStatus {
    // The builder collects values as fields arrive. Any field absent from the input is never
    // assigned here.
    val builder = ComputeCapacityStatus.Builder()

    val ActiveUserSessionsDescr = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("ActiveUserSessions"))
    val ActualUserSessionsDescr = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("ActualUserSessions"))
    val AvailableDescr = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Available"))
    val AvailableUserSessionsDescr = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("AvailableUserSessions"))
    val DesiredDescr = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Desired"))
    val DesiredUserSessionsDescr = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("DesiredUserSessions"))
    val DrainModeActiveUserSessionsDescr = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("DrainModeActiveUserSessions"))
    val DrainModeUnusedUserSessionsDescr = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("DrainModeUnusedUserSessions"))
    val DrainingDescr = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Draining"))
    val InUseDescr = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("InUse"))
    val RunningDescr = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Running"))

    // findNextFieldIndex matches incoming names against the fields listed in this descriptor. The
    // when below compares the returned index with each descriptor's index.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ComputeCapacityStatus"))
        field(ActiveUserSessionsDescr)
        field(ActualUserSessionsDescr)
        field(AvailableDescr)
        field(AvailableUserSessionsDescr)
        field(DesiredDescr)
        field(DesiredUserSessionsDescr)
        field(DrainModeActiveUserSessionsDescr)
        field(DrainModeUnusedUserSessionsDescr)
        field(DrainingDescr)
        field(InUseDescr)
        field(RunningDescr)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null. Each branch reads or skips
        // exactly one value so that the reader moves on to the next field.
        while (true) {
            when (findNextFieldIndex()) {
                // Each branch only assigns. If a field appears twice, the later value replaces the
                // earlier one; for example, Running 3 followed by Running 5 leaves running = 5.
                ActiveUserSessionsDescr.index -> builder.activeUserSessions = deserializeInt()
                ActualUserSessionsDescr.index -> builder.actualUserSessions = deserializeInt()
                AvailableDescr.index -> builder.available = deserializeInt()
                AvailableUserSessionsDescr.index -> builder.availableUserSessions = deserializeInt()
                DesiredDescr.index -> builder.desired = deserializeInt()
                DesiredUserSessionsDescr.index -> builder.desiredUserSessions = deserializeInt()
                DrainModeActiveUserSessionsDescr.index -> builder.drainModeActiveUserSessions = deserializeInt()
                DrainModeUnusedUserSessionsDescr.index -> builder.drainModeUnusedUserSessions = deserializeInt()
                DrainingDescr.index -> builder.draining = deserializeInt()
                InUseDescr.index -> builder.inUse = deserializeInt()
                RunningDescr.index -> builder.running = deserializeInt()
                // null marks the end of the struct. Any other index that matches no branch falls
                // to skipValue, so fields this code does not know are passed over.
                null -> break
                else -> skipValue()
            }
        }
    }

    // correctErrors is called after every field has been read, so it sees the builder's final
    // state before build runs.
    builder.correctErrors()
    return builder.build()
}
