/*
 * Writes an AgentAccessSetting as a structure with the same CBOR field names that
 * deserializeAgentAccessSettingDocument matches on. It also serves as the per-element serializer
 * for the Settings list of AgentAccessConfigForUpdate.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AgentAccessSetting
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAgentAccessSettingDocument(serializer: Serializer, input: AgentAccessSetting) {
    val AGENTACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("AgentAction"))
    val PERMISSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Permission"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("AgentAccessSetting"))
        field(AGENTACTION_DESCRIPTOR)
        field(PERMISSION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null action or permission is left out rather than written as null, and a set enum is
        // written as its value string.
        input.agentAction?.let { agentAction ->
            field(AGENTACTION_DESCRIPTOR, agentAction.value)
        }
        input.permission?.let { permission ->
            field(PERMISSION_DESCRIPTOR, permission.value)
        }
    }
}
