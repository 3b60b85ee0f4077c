/*
 * Reads an S3Location from CBOR into its builder. Descriptors name its two string fields,
 * deserializeStruct walks the struct, and each recognised field index sets the matching builder
 * property; the builder is then corrected and built.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.S3Location
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeS3LocationDocument(deserializer: CborDeserializer): S3Location {
    val builder = S3Location.Builder()
    val S3BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("S3Bucket"))
    val S3KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("S3Key"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("S3Location"))
        field(S3BUCKET_DESCRIPTOR)
        field(S3KEY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null once the struct ends. Unknown field names fall to
            // skipValue instead of failing, and a field that appears twice keeps its last value.
            when (findNextFieldIndex()) {
                S3BUCKET_DESCRIPTOR.index -> builder.s3Bucket = deserializeString()
                S3KEY_DESCRIPTOR.index -> builder.s3Key = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the loop, so it sees every field that was read.
    builder.correctErrors()
    return builder.build()
}
