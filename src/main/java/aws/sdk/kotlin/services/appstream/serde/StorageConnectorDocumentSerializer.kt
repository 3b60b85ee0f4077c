/*
 * Writes a StorageConnector as a struct through the generic Serializer, using the same four serial
 * names the CBOR reader matches. Null properties are omitted entirely rather than written as null.
 * The two scalars are emitted before the two lists, which differs from descriptor order. The
 * reader accepts fields in any order.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.StorageConnector
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeStorageConnectorDocument(serializer: Serializer, input: StorageConnector) {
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
    serializer.serializeStruct(objDescriptor) {
        // The enum is written as its string value, which the reader maps back with
        // StorageConnectorType.fromValue.
        input.connectorType?.let{field(connectorTypeDescriptor, it.value)}
        input.resourceIdentifier?.let{field(resourceIdentifierDescriptor, it)}
        // Only a null list is omitted. An empty list still produces an empty array, which the
        // reader turns back into an empty list.
        if (input.domains != null) {
            listField(domainsDescriptor) {
                for (el0 in input.domains) {
                    // Elements are written in list order, one string each, with no null check.
                    serializeString(el0)
                }
            }
        }
        if (input.domainsRequireAdminConsent != null) {
            listField(domainsRequireAdminConsentDescriptor) {
                for (el0 in input.domainsRequireAdminConsent) {
                    serializeString(el0)
                }
            }
        }
    }
}
