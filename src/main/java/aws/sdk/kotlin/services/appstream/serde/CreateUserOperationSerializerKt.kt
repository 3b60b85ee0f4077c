/*
 * Encodes a CreateUserRequest as a CBOR map. Field descriptors give each key, and an object
 * descriptor groups them under the request name. serializeStruct writes only the properties that
 * are set, and the result is wrapped as an HTTP body.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.CreateUserRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateUserOperationBody(context: ExecutionContext, input: CreateUserRequest): HttpBody {
    val serializer = CborSerializer()
    // The descriptors are local, so they are rebuilt on every call. The two Enum fields are
    // written through their value strings.
    val AUTHENTICATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("AuthenticationType"))
    val FIRSTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FirstName"))
    val LASTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LastName"))
    val MESSAGEACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("MessageAction"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("UserName"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("CreateUserRequest"))
        field(AUTHENTICATIONTYPE_DESCRIPTOR)
        field(FIRSTNAME_DESCRIPTOR)
        field(LASTNAME_DESCRIPTOR)
        field(MESSAGEACTION_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
    }

    // Null properties are skipped rather than written as null, so a request with nothing set
    // produces a map with no entries.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Enums go out as their value string; a set authenticationType, for example, is written
        // under the AuthenticationType key.
        input.authenticationType?.let { field(AUTHENTICATIONTYPE_DESCRIPTOR, it.value) }
        input.firstName?.let { field(FIRSTNAME_DESCRIPTOR, it) }
        input.lastName?.let { field(LASTNAME_DESCRIPTOR, it) }
        input.messageAction?.let { field(MESSAGEACTION_DESCRIPTOR, it.value) }
        input.userName?.let { field(USERNAME_DESCRIPTOR, it) }
    }

    // The body is taken only after serializeStruct has finished writing the map.
    return serializer.toHttpBody()
}
