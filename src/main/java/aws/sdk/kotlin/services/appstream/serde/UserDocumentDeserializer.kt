/*
 * Reads a CBOR-encoded User structure into a User model by filling a User.Builder one field at a
 * time. The field descriptors name each CBOR key and are registered in an object descriptor, which
 * deserializeStruct uses to map incoming keys to indices. The loop dispatches on those indices
 * until the struct ends, then the builder is finalized and built.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AuthenticationType
import aws.sdk.kotlin.services.appstream.model.User
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeUserDocument(deserializer: CborDeserializer): User {
    val builder = User.Builder()
    // Each descriptor pairs a CBOR key with its expected kind. The key text must match the
    // incoming key exactly, or that value is not assigned to its builder property.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Arn"))
    val AUTHENTICATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("AuthenticationType"))
    val CREATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreatedTime"))
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("Enabled"))
    val FIRSTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FirstName"))
    val LASTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LastName"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Status"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("UserName"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("User"))
        field(ARN_DESCRIPTOR)
        field(AUTHENTICATIONTYPE_DESCRIPTOR)
        field(CREATEDTIME_DESCRIPTOR)
        field(ENABLED_DESCRIPTOR)
        field(FIRSTNAME_DESCRIPTOR)
        field(LASTNAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the index of the next key and null once the struct is
            // exhausted. Keys that match none of the descriptors fall to skipValue, which consumes
            // their value so the reader stays on the next key.
            when(findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                AUTHENTICATIONTYPE_DESCRIPTOR.index -> builder.authenticationType = AuthenticationType.fromValue(deserializeString())
                // CreatedTime is read as epoch seconds, so a value of 60 becomes the instant one
                // minute after the epoch.
                CREATEDTIME_DESCRIPTOR.index -> builder.createdTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                FIRSTNAME_DESCRIPTOR.index -> builder.firstName = deserializeString()
                LASTNAME_DESCRIPTOR.index -> builder.lastName = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                USERNAME_DESCRIPTOR.index -> builder.userName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors is called once, after every present field has been read, and before build.
    builder.correctErrors()
    return builder.build()
}
