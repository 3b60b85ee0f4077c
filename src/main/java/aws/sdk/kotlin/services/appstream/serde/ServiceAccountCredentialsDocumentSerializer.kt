/*
 * Writes ServiceAccountCredentials as a CBOR struct, using the same wire names that
 * deserializeServiceAccountCredentialsDocument matches on. If a name changes in one file, it must
 * change in the other as well.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.ServiceAccountCredentials
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeServiceAccountCredentialsDocument(
    serializer: Serializer,
    input: ServiceAccountCredentials
) {
    val ACCOUNTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AccountName"))
    val ACCOUNTPASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AccountPassword"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ServiceAccountCredentials"))
        field(ACCOUNTNAME_DESCRIPTOR)
        field(ACCOUNTPASSWORD_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when it is non-null, so credentials with both properties
        // null serialize as an empty struct.
        input.accountName?.let { field(ACCOUNTNAME_DESCRIPTOR, it) }
        input.accountPassword?.let { field(ACCOUNTPASSWORD_DESCRIPTOR, it) }
    }
}
