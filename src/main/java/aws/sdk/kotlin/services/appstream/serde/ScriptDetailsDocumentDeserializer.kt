/*
 * Reads a ScriptDetails from CBOR by walking its struct and filling a builder. The string fields
 * go through deserializeString and the timeout goes through deserializeInt. The nested S3 location
 * is handed to deserializeS3LocationDocument on the same deserializer, which reads that inner
 * struct to its end before the outer loop continues.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.ScriptDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeScriptDetailsDocument(deserializer: CborDeserializer): ScriptDetails {
    val builder = ScriptDetails.Builder()
    val EXECUTABLEPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ExecutableParameters"))
    val EXECUTABLEPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ExecutablePath"))
    // Marked Struct because its value is a nested S3Location object rather than a scalar.
    val SCRIPTS3LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ScriptS3Location"))
    val TIMEOUTINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("TimeoutInSeconds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ScriptDetails"))
        field(EXECUTABLEPARAMETERS_DESCRIPTOR)
        field(EXECUTABLEPATH_DESCRIPTOR)
        field(SCRIPTS3LOCATION_DESCRIPTOR)
        field(TIMEOUTINSECONDS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                EXECUTABLEPARAMETERS_DESCRIPTOR.index -> builder.executableParameters = deserializeString()
                EXECUTABLEPATH_DESCRIPTOR.index -> builder.executablePath = deserializeString()
                // The outer deserializer is passed in, so the nested call consumes the inner
                // struct in place. When it returns, findNextFieldIndex resumes at the next outer
                // field.
                SCRIPTS3LOCATION_DESCRIPTOR.index -> builder.scriptS3Location = deserializeS3LocationDocument(deserializer)
                TIMEOUTINSECONDS_DESCRIPTOR.index -> builder.timeoutInSeconds = deserializeInt()
                // Null marks the end of the outer struct. Fields absent from the input are never
                // assigned, so the builder keeps whatever values it started with.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
