/*
 * Encodes an UpdateImagePermissionsRequest as a CBOR map with up to three keys, writing each key
 * only when the input sets it.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.UpdateImagePermissionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateImagePermissionsOperationBody(context: ExecutionContext, input: UpdateImagePermissionsRequest): HttpBody {
    val serializer = CborSerializer()
    // ImagePermissions is a nested struct written by serializeImagePermissionsDocument; the other
    // two are plain strings.
    val IMAGEPERMISSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ImagePermissions"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
    val SHAREDACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SharedAccountId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("UpdateImagePermissionsRequest"))
        field(IMAGEPERMISSIONS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SHAREDACCOUNTID_DESCRIPTOR)
    }
    // Null fields are omitted, so a request with only name = "img" produces the one-entry map
    // {"Name": "img"}, and an empty input yields an empty map.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.imagePermissions?.let { field(IMAGEPERMISSIONS_DESCRIPTOR, it, ::serializeImagePermissionsDocument) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.sharedAccountId?.let { field(SHAREDACCOUNTID_DESCRIPTOR, it) }
    }
    // The returned body holds the finished map; context is passed in but not read in this
    // function.
    return serializer.toHttpBody()
}
