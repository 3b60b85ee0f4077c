/*
 * Reads an AgentAccessSetting from a CBOR structure by matching each incoming field to a
 * descriptor index and storing it on a builder, which is then built into the result. Both enum
 * fields arrive as strings and are converted with their type's fromValue.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AgentAccessSetting
import aws.sdk.kotlin.services.appstream.model.AgentAction
import aws.sdk.kotlin.services.appstream.model.Permission
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeAgentAccessSettingDocument(deserializer: CborDeserializer): AgentAccessSetting {
    val builder = AgentAccessSetting.Builder()
    val AGENTACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("AgentAction"))
    val PERMISSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Permission"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("AgentAccessSetting"))
        field(AGENTACTION_DESCRIPTOR)
        field(PERMISSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the structure has no more fields, which ends the
        // loop. A field whose index matches neither descriptor is skipped, so unrecognized keys do
        // not stop the read.
        loop@while (true) {
            when (findNextFieldIndex()) {
                AGENTACTION_DESCRIPTOR.index -> builder.agentAction = AgentAction.fromValue(deserializeString())
                PERMISSION_DESCRIPTOR.index -> builder.permission = Permission.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A field absent from the input leaves the builder unchanged for that property when
    // correctErrors and build run.
    builder.correctErrors()
    return builder.build()
}
