/*
 * Writes one UserStackAssociation through the given Serializer as a struct of up to four named
 * fields, building its field and object descriptors afresh on each call. Only non-null properties
 * are written, so an input with every property null yields an empty struct.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.UserStackAssociation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeUserStackAssociationDocument(serializer: Serializer, input: UserStackAssociation) {
    val AUTHENTICATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("AuthenticationType"))
    val SENDEMAILNOTIFICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("SendEmailNotification"))
    val STACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StackName"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("UserName"))
    // The object descriptor lists the fields in name order, but the write block below emits them
    // in a different order.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("UserStackAssociation"))
        field(AUTHENTICATIONTYPE_DESCRIPTOR)
        field(SENDEMAILNOTIFICATION_DESCRIPTOR)
        field(STACKNAME_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.stackName?.let { field(STACKNAME_DESCRIPTOR, it) }
        input.userName?.let { field(USERNAME_DESCRIPTOR, it) }
        // The enum is written through its value property rather than as the enum instance itself.
        input.authenticationType?.let { field(AUTHENTICATIONTYPE_DESCRIPTOR, it.value) }
        input.sendEmailNotification?.let { field(SENDEMAILNOTIFICATION_DESCRIPTOR, it) }
    }
}
