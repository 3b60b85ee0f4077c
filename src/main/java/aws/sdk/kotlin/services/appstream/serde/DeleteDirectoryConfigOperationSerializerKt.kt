/*
 * Encodes a DeleteDirectoryConfigRequest as a CBOR map for the request body. Descriptors name the
 * struct and its single DirectoryName field.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DeleteDirectoryConfigRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

internal fun serializeDeleteDirectoryConfigOperationBody(context: ExecutionContext, input: DeleteDirectoryConfigRequest): HttpBody {
    val serializer = CborSerializer()

    // The descriptors are rebuilt on each call. The serial name is the key written into the CBOR
    // map.
    val DIRECTORYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DirectoryName"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DeleteDirectoryConfigRequest"))
        field(DIRECTORYNAME_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // A null directoryName is skipped, so the map is written with no entries rather than
            // with a null value.
            input.directoryName?.let { field(DIRECTORYNAME_DESCRIPTOR, it) }
        }
        .endStruct()

    return serializer.toHttpBody()
}
