/*
 * Encodes a StartFleetRequest as a CBOR structure whose only possible entry is Name, and returns
 * it as an HTTP body.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.StartFleetRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

internal fun serializeStartFleetOperationBody(context: ExecutionContext, input: StartFleetRequest): HttpBody {
    val serializer = CborSerializer()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        CborSerialName("Name"),
    )
    // Name's descriptor is listed in the object descriptor so that the struct and its single field
    // describe the same key.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("StartFleetRequest"))
        field(NAME_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null name writes nothing, so a request without a name encodes as a structure with no
        // entries rather than one holding a null.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        this.endStruct()
    }
    return serializer.toHttpBody()
}
