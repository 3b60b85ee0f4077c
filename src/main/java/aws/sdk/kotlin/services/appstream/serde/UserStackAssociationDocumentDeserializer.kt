/*
 * Builds a UserStackAssociation from a CBOR struct that holds an authentication type, an
 * email-notification flag, a stack name and a user name. The four descriptors are registered on
 * the object descriptor so deserializeStruct can resolve keys to indices. The loop assigns each
 * matching value to the builder, skips keys it does not recognize, and stops at the end of the
 * struct. Only then is the builder finalized and built.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AuthenticationType
import aws.sdk.kotlin.services.appstream.model.UserStackAssociation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeUserStackAssociationDocument(deserializer: CborDeserializer): UserStackAssociation {
    val builder = UserStackAssociation.Builder()
    val AUTHENTICATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("AuthenticationType"))
    val SENDEMAILNOTIFICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("SendEmailNotification"))
    val STACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StackName"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("UserName"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("UserStackAssociation"))
        field(AUTHENTICATIONTYPE_DESCRIPTOR)
        field(SENDEMAILNOTIFICATION_DESCRIPTOR)
        field(STACKNAME_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The null branch is the loop's only exit, so the loop ends only when findNextFieldIndex
        // returns null at the end of the struct.
        loop@while (true) {
            when(findNextFieldIndex()) {
                // The string is mapped through AuthenticationType.fromValue, the same conversion
                // deserializeUserDocument uses.
                AUTHENTICATIONTYPE_DESCRIPTOR.index -> builder.authenticationType = AuthenticationType.fromValue(deserializeString())
                SENDEMAILNOTIFICATION_DESCRIPTOR.index -> builder.sendEmailNotification = deserializeBoolean()
                STACKNAME_DESCRIPTOR.index -> builder.stackName = deserializeString()
                USERNAME_DESCRIPTOR.index -> builder.userName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
