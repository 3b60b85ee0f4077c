/*
 * Reads one LastReportGenerationExecutionError struct from a shared CBOR deserializer. ErrorCode
 * is converted to UsageReportExecutionErrorCode, ErrorMessage is kept as text, and any other key
 * is skipped.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.LastReportGenerationExecutionError
import aws.sdk.kotlin.services.appstream.model.UsageReportExecutionErrorCode
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeLastReportGenerationExecutionErrorDocument(deserializer: CborDeserializer): LastReportGenerationExecutionError {
    val builder = LastReportGenerationExecutionError.Builder()
    // ErrorCode is declared with the enum kind, yet on the wire it is a string that is converted
    // after reading.
    val ERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ErrorCode"))
    val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ErrorMessage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("LastReportGenerationExecutionError"))
        field(ERRORCODE_DESCRIPTOR)
        field(ERRORMESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The text passes through UsageReportExecutionErrorCode.fromValue; ErrorMessage is
                // assigned unchanged.
                ERRORCODE_DESCRIPTOR.index -> builder.errorCode = UsageReportExecutionErrorCode.fromValue(deserializeString())
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                // A null index marks the end of the struct. An empty struct leaves both members
                // unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This is called only after the struct is fully consumed, so the built object reflects every
    // key that was read.
    builder.correctErrors()
    return builder.build()
}
