/*
 * Encodes a TagResourceRequest as a CBOR map. Field descriptors name the ResourceArn and Tags
 * keys, and an object descriptor groups them. serializeStruct writes only the non-null fields, and
 * the result becomes the HTTP body.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.TagResourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTagResourceOperationBody(
    context: ExecutionContext,
    input: TagResourceRequest,
): HttpBody {
    val serializer = CborSerializer()
    // Descriptors are rebuilt on each call; the CborSerialName values are the wire keys, so
    // renaming them changes the encoded body.
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceArn"))

    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("Tags"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("TagResourceRequest"))

        field(RESOURCEARN_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null resourceArn is left out of the map rather than written as null.
        input.resourceArn?.let { field(RESOURCEARN_DESCRIPTOR, it) }
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                // Each tag becomes one key/value entry; an empty tags map still writes a Tags
                // entry with no entries.
                for ((key0, value0) in input.tags) {
                    entry(key0, value0)
                }
            }
        }
    }
    return serializer.toHttpBody()
}
