/*
 * Reads one DirectoryConfig from a CBOR stream. Each field descriptor gets an index inside
 * deserializeStruct, and the loop matches the index of each incoming key against them to decide
 * how to decode it. Nested structs go to their own document deserializers, which share the same
 * deserializer and so continue from its current position. Keys with no descriptor are skipped.
 * After the struct ends, the builder is corrected and then built.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DirectoryConfig
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeDirectoryConfigDocument(deserializer: CborDeserializer): DirectoryConfig {
    val builder = DirectoryConfig.Builder()
    val CERTIFICATEBASEDAUTHPROPERTIES_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CertificateBasedAuthProperties"))
    val CREATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreatedTime"))
    val DIRECTORYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DirectoryName"))
    val ORGANIZATIONALUNITDISTINGUISHEDNAMES_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.List, CborSerialName("OrganizationalUnitDistinguishedNames"))
    val SERVICEACCOUNTCREDENTIALS_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ServiceAccountCredentials"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DirectoryConfig"))
        field(CERTIFICATEBASEDAUTHPROPERTIES_DESCRIPTOR)
        field(CREATEDTIME_DESCRIPTOR)
        field(DIRECTORYNAME_DESCRIPTOR)
        field(ORGANIZATIONALUNITDISTINGUISHEDNAMES_DESCRIPTOR)
        field(SERVICEACCOUNTCREDENTIALS_DESCRIPTOR)
    }

    // The loop has no fixed count; it ends only when findNextFieldIndex reports no further field.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested deserializer receives the outer deserializer, so it consumes exactly
                // the value of this key before the loop asks for the next field.
                CERTIFICATEBASEDAUTHPROPERTIES_DESCRIPTOR.index -> builder.certificateBasedAuthProperties =
                    deserializeCertificateBasedAuthPropertiesDocument(deserializer)
                // CreatedTime is read as seconds since the epoch, so a stored value of 0 becomes
                // the epoch instant itself.
                CREATEDTIME_DESCRIPTOR.index -> builder.createdTime =
                    deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DIRECTORYNAME_DESCRIPTOR.index -> builder.directoryName = deserializeString()
                ORGANIZATIONALUNITDISTINGUISHEDNAMES_DESCRIPTOR.index -> builder.organizationalUnitDistinguishedNames =
                    deserializeList(ORGANIZATIONALUNITDISTINGUISHEDNAMES_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A null element makes the whole read fail with
                            // DeserializationException instead of being dropped; an empty list
                            // yields an empty list, not null.
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                throw DeserializationException(
                                    "Invalid server response, missing required field from 'OrganizationalUnitDistinguishedNames'.",
                                )
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                SERVICEACCOUNTCREDENTIALS_DESCRIPTOR.index -> builder.serviceAccountCredentials =
                    deserializeServiceAccountCredentialsDocument(deserializer)
                // A null index marks the end of the struct and leaves the loop; keys that are
                // absent from the input leave their builder fields unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs only after every field has been read, so it sees the final state of the
    // builder before build creates the object.
    builder.correctErrors()
    return builder.build()
}
