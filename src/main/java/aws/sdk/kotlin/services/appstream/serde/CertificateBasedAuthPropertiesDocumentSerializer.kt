/*
 * Writes a CertificateBasedAuthProperties value as a struct through the given Serializer, with
 * fields keyed by CBOR names. Two field descriptors are built on each call and registered on an
 * object descriptor, and each non-null property is then written under its descriptor.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.CertificateBasedAuthProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeCertificateBasedAuthPropertiesDocument(serializer: Serializer, input: CertificateBasedAuthProperties) {
    val CertificateAuthorityArnDescr = SdkFieldDescriptor(SerialKind.String, CborSerialName("CertificateAuthorityArn"))
    val StatusDescr = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))

    // The object descriptor registers both field descriptors, and the writes below refer to them.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("CertificateBasedAuthProperties"))
        field(CertificateAuthorityArnDescr)
        field(StatusDescr)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped, so an all-null input writes an empty struct. The status
        // enum is written through its value property.
        input.status?.also { field(StatusDescr, it.value) }
        input.certificateAuthorityArn?.also { field(CertificateAuthorityArnDescr, it) }
    }
}
