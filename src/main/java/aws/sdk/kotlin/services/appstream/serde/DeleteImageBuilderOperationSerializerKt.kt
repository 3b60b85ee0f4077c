/*
 * Encodes a delete-image-builder request as a CBOR body. A Name descriptor is placed in an object
 * descriptor, the struct is written through it, and the serializer output becomes the body that
 * DeleteImageBuilderOperationSerializer sends. The JvmName fixes the JVM class name for the
 * top-level function.
 */
@file:JvmName("DeleteImageBuilderOperationSerializerKt")

package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DeleteImageBuilderRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteImageBuilderOperationBody(
    context: ExecutionContext,
    input: DeleteImageBuilderRequest
): HttpBody {
    val serializer = CborSerializer()
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("DeleteImageBuilderRequest"))
        field(nameDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // A null name is simply omitted, leaving a struct with no fields, not a null value under
        // "Name".
        input.name?.let { field(nameDescriptor, it) }
    }
    return serializer.toHttpBody()
}
