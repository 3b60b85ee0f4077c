/*
 * Reads a ServiceAccountCredentials value from a CBOR struct into its builder. The descriptors map
 * each wire name to a field index. The loop below matches each index to a builder property until
 * the struct ends. The builder then gets correctErrors before build.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.ServiceAccountCredentials
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeServiceAccountCredentialsDocument(deserializer: CborDeserializer): ServiceAccountCredentials {
    val builder = ServiceAccountCredentials.Builder()
    val ACCOUNTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AccountName"))
    val ACCOUNTPASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AccountPassword"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ServiceAccountCredentials"))
        field(ACCOUNTNAME_DESCRIPTOR)
        field(ACCOUNTPASSWORD_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the struct, which exits the loop. Unknown
        // fields fall to skipValue so that reading stays aligned with the stream. If a name
        // repeats, the last value read wins.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACCOUNTNAME_DESCRIPTOR.index -> builder.accountName = deserializeString()
                ACCOUNTPASSWORD_DESCRIPTOR.index -> builder.accountPassword = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
