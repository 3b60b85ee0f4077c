/*
 * Encodes a DisableUserRequest as a CBOR map for the request body. Field descriptors name each
 * key, the object descriptor groups them, and serializeStruct writes only the fields that hold a
 * value.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DisableUserRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDisableUserOperationBody(context: ExecutionContext, input: DisableUserRequest): HttpBody {
    val serializer = CborSerializer()
    // The descriptors are rebuilt on every call, and their CBOR names are the exact map keys that
    // go on the wire, so renaming one changes the encoded request.
    val AUTHENTICATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("AuthenticationType"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("UserName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DisableUserRequest"))
        field(AUTHENTICATIONTYPE_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field is left out of the map instead of being written as null.
        input.authenticationType?.let { field(AUTHENTICATIONTYPE_DESCRIPTOR, it.value) }
        input.userName?.let { field(USERNAME_DESCRIPTOR, it) }
    }

    // The body is taken only after serializeStruct has closed the map, so it holds the finished
    // encoding.
    return serializer.toHttpBody()
}
