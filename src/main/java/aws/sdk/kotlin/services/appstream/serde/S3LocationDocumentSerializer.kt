/*
 * Writes an S3Location as a CBOR-named struct, using the same field names and field order that
 * deserializeS3LocationDocument reads. The object descriptor is built on each call, and then the
 * present fields are written between beginStruct and endStruct.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.S3Location
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

internal fun serializeS3LocationDocument(serializer: Serializer, input: S3Location) {
    val S3BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("S3Bucket"))
    val S3KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("S3Key"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("S3Location"))
        field(S3BUCKET_DESCRIPTOR)
        field(S3KEY_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR)
            .apply {
                // A null property is left out rather than written as null, so with both properties
                // null an empty struct is written.
                input.s3Bucket?.let { field(S3BUCKET_DESCRIPTOR, it) }
                input.s3Key?.let { field(S3KEY_DESCRIPTOR, it) }
            }
            .endStruct()
}
