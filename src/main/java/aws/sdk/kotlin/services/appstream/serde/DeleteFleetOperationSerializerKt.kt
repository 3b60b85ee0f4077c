/*
 * Encodes a delete-fleet request as a CBOR body. A Name field descriptor is registered in an
 * object descriptor, the struct is written through that descriptor, and the serializer's bytes
 * become the HTTP body that DeleteFleetOperationSerializer attaches. The JvmName sets the JVM
 * class name that holds these top-level functions.
 */
@file:JvmName("DeleteFleetOperationSerializerKt")

package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DeleteFleetRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteFleetOperationBody(
    context: ExecutionContext,
    input: DeleteFleetRequest
): HttpBody {
    val serializer = CborSerializer()
    // CborSerialName gives the map key written for this field, here "Name".
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("DeleteFleetRequest"))
        field(nameDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // Name is written only when non-null, so a request without a name produces a struct with
        // no fields rather than a null entry.
        input.name?.let { field(nameDescriptor, it) }
    }
    return serializer.toHttpBody()
}
