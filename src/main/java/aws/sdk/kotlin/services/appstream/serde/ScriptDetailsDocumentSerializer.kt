/*
 * Writes a ScriptDetails value as a CBOR struct through the smithy-kotlin Serializer. Each call
 * builds field descriptors that pair a wire name with its serial kind, and registers them on an
 * object descriptor. serializeStruct then emits only the properties that are set. The nested S3
 * location is handed off to serializeS3LocationDocument, while the strings and the integer are
 * written directly.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.ScriptDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeScriptDetailsDocument(
    serializer: Serializer,
    input: ScriptDetails
) {
    val SCRIPTS3LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ScriptS3Location"))
    val EXECUTABLEPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ExecutablePath"))
    val EXECUTABLEPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ExecutableParameters"))
    val TIMEOUTINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("TimeoutInSeconds"))
    // Fields are registered here in alphabetical order, but the write order on the wire comes from
    // the sequence of calls in the block below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ScriptDetails"))
        field(EXECUTABLEPARAMETERS_DESCRIPTOR)
        field(EXECUTABLEPATH_DESCRIPTOR)
        field(SCRIPTS3LOCATION_DESCRIPTOR)
        field(TIMEOUTINSECONDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out entirely rather than written as a CBOR null, so a
        // ScriptDetails with all four properties null produces an empty struct.
        input.scriptS3Location?.let { field(SCRIPTS3LOCATION_DESCRIPTOR, it, ::serializeS3LocationDocument) }
        input.executablePath?.let { field(EXECUTABLEPATH_DESCRIPTOR, it) }
        input.executableParameters?.let { field(EXECUTABLEPARAMETERS_DESCRIPTOR, it) }
        input.timeoutInSeconds?.let { field(TIMEOUTINSECONDS_DESCRIPTOR, it) }
    }
}
