/*
 * Encodes a DisassociateAppBlockBuilderAppBlockRequest as a CBOR map. Two string field descriptors
 * are grouped under one object descriptor, and serializeStruct writes each field only when the
 * request holds a value for it.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DisassociateAppBlockBuilderAppBlockRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDisassociateAppBlockBuilderAppBlockOperationBody(context: ExecutionContext, input: DisassociateAppBlockBuilderAppBlockRequest): HttpBody {
    val serializer = CborSerializer()
    // The CBOR names are the literal map keys sent to the service, so changing either one changes
    // the wire format.
    val APPBLOCKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AppBlockArn"))
    val APPBLOCKBUILDERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AppBlockBuilderName"))
    // The object descriptor lists the fields and names the structure through its CBOR trait.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DisassociateAppBlockBuilderAppBlockRequest"))
        field(APPBLOCKARN_DESCRIPTOR)
        field(APPBLOCKBUILDERNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field is left out of the CBOR map entirely, so neither key is guaranteed to be
        // present.
        input.appBlockArn?.let { field(APPBLOCKARN_DESCRIPTOR, it) }
        // Both fields are plain strings and are written as given, with no conversion.
        input.appBlockBuilderName?.let { field(APPBLOCKBUILDERNAME_DESCRIPTOR, it) }
    }

    // The body is taken after the struct block has finished, so the encoded map is complete.
    return serializer.toHttpBody()
}
