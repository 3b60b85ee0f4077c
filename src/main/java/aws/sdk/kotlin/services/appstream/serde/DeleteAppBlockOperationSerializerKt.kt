/*
 * Encodes a DeleteAppBlockRequest as a CBOR struct for the request body. Descriptors for the
 * struct and its single Name field are built on each call.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DeleteAppBlockRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

internal fun serializeDeleteAppBlockOperationBody(context: ExecutionContext, input: DeleteAppBlockRequest): HttpBody {
    val serializer = CborSerializer()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DeleteAppBlockRequest"))
        field(NAME_DESCRIPTOR)
    }

    val rootStruct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null name is left out, which yields an empty struct; a name such as "demo" is written
    // under the Name key.
    input.name?.let { rootStruct.field(NAME_DESCRIPTOR, it) }
    rootStruct.endStruct()
    // The struct is closed before the encoded bytes are taken as the body.
    return serializer.toHttpBody()
}
