/*
 * Reads one StorageConnector struct from CBOR into the model type. Field descriptors name the four
 * known fields, and the struct loop fills a builder from them in whatever order they arrive. Both
 * string lists are read element by element. Any other field is skipped, and correctErrors runs on
 * the builder before build.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.StorageConnector
import aws.sdk.kotlin.services.appstream.model.StorageConnectorType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeStorageConnectorDocument(deserializer: CborDeserializer): StorageConnector {
    val builder = StorageConnector.Builder()
    val connectorTypeDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ConnectorType"))
    val domainsDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("Domains"))
    val domainsRequireAdminConsentDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("DomainsRequireAdminConsent"))
    val resourceIdentifierDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceIdentifier"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("StorageConnector"))
        field(connectorTypeDescriptor)
        field(domainsDescriptor)
        field(domainsRequireAdminConsentDescriptor)
        field(resourceIdentifierDescriptor)
    }
    // findNextFieldIndex returns the index of the next recognised field, or null once the struct
    // is exhausted. Each branch assigns directly, so a field that appears twice keeps its last
    // value, and an absent field leaves its builder property untouched.
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                connectorTypeDescriptor.index -> builder.connectorType = StorageConnectorType.fromValue(deserializeString())
                // An empty CBOR array yields an empty list rather than null, so callers can tell
                // "present but empty" from "absent".
                domainsDescriptor.index -> builder.domains = deserializer.deserializeList(domainsDescriptor) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element aborts the whole read with DeserializationException, so a
                        // returned list never contains nulls.
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'Domains'.")
                        col0.add(el0)
                    }
                    col0
                }
                // Same element rules as Domains: an empty array gives an empty list, and a null
                // entry throws.
                domainsRequireAdminConsentDescriptor.index -> builder.domainsRequireAdminConsent = deserializer.deserializeList(domainsRequireAdminConsentDescriptor) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'DomainsRequireAdminConsent'.")
                        col0.add(el0)
                    }
                    col0
                }
                resourceIdentifierDescriptor.index -> builder.resourceIdentifier = deserializeString()
                // Leaving the loop on null hands control back to deserializeStruct, which closes
                // the struct.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
