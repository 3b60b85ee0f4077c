/*
 * Writes a ContentRedirection as a CBOR struct and hands the nested HostToClient value to
 * serializeUrlRedirectionConfigDocument.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.ContentRedirection
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeContentRedirectionDocument(serializer: Serializer, input: ContentRedirection) {
    val HOSTTOCLIENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("HostToClient"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ContentRedirection"))
        field(HOSTTOCLIENT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When hostToClient is null no key is written, so the struct comes out empty rather than
        // holding a null entry. Otherwise the function reference writes the nested struct in place
        // under HostToClient.
        input.hostToClient?.let { field(HOSTTOCLIENT_DESCRIPTOR, it, ::serializeUrlRedirectionConfigDocument) }
    }
}
