/*
 * Reads one CBOR-encoded FleetError map into a FleetError. Field descriptors give the wire names
 * ErrorCode and ErrorMessage, deserializeStruct walks the map's entries, and each matched value
 * goes onto a builder before correctErrors and build produce the result.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.FleetError
import aws.sdk.kotlin.services.appstream.model.FleetErrorCode
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeFleetErrorDocument(deserializer: CborDeserializer): FleetError {
    val builder = FleetError.Builder()
    val ERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ErrorCode"))
    val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ErrorMessage"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("FleetError"))

        field(ERRORCODE_DESCRIPTOR)
        field(ERRORMESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // ErrorCode arrives as a string and is mapped to a FleetErrorCode with fromValue;
                // keys matching neither descriptor are skipped so unknown fields do not stop
                // parsing.
                ERRORCODE_DESCRIPTOR.index -> builder.errorCode = deserializeString().let { FleetErrorCode.fromValue(it) }
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                // findNextFieldIndex returns null once the map has no more entries, which ends the
                // loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
