/*
 * Reads one CertificateBasedAuthProperties object from a CBOR map at the deserializer's current
 * position. It fills a builder from the "CertificateAuthorityArn" and "Status" keys and passes
 * over any other key. The builder is then corrected and built.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.CertificateBasedAuthProperties
import aws.sdk.kotlin.services.appstream.model.CertificateBasedAuthStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeCertificateBasedAuthPropertiesDocument(deserializer: CborDeserializer): CertificateBasedAuthProperties {
    val builder = CertificateBasedAuthProperties.Builder()
    // Descriptors are made on each call, and their indexes come from their order of registration
    // in OBJ_DESCRIPTOR below.
    val CERTIFICATEAUTHORITYARN_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        CborSerialName("CertificateAuthorityArn"),
    )
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Enum,
        CborSerialName("Status"),
    )
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("CertificateBasedAuthProperties"))
        field(CERTIFICATEAUTHORITYARN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CERTIFICATEAUTHORITYARN_DESCRIPTOR.index -> builder.certificateAuthorityArn = deserializeString()
                // Status arrives as a CBOR string and is converted to the enum type through
                // fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { CertificateBasedAuthStatus.fromValue(it) }
                // End of map. Keys that never appeared leave their builder fields at their
                // defaults.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after all keys are read, so it sees the final state of every field.
    builder.correctErrors()
    return builder.build()
}
