/*
 * Encodes an UpdateApplicationRequest as one CBOR map. Each field descriptor gives a map key and
 * the kind of value stored under it. The object descriptor groups these fields, and
 * serializeStruct writes the keys in the order the calls appear inside its block, starting with
 * AppBlockArn and ending with WorkingDirectory.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.UpdateApplicationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

/**
 * Writes only the non-null request members, so an unset member is omitted from the CBOR map instead of
 * being sent as null.
 */
internal fun serializeUpdateApplicationOperationBody(context: ExecutionContext, input: UpdateApplicationRequest): ByteArray {
    // The descriptors are built anew on every call, and their CborSerialName values are the exact
    // keys written to the map, so renaming one changes the encoded output.
    val serializer = CborSerializer()
    val APPBLOCKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AppBlockArn"))
    val ATTRIBUTESTODELETE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AttributesToDelete"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DisplayName"))
    val ICONS3LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("IconS3Location"))
    val LAUNCHPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LaunchParameters"))
    val LAUNCHPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LaunchPath"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
    val WORKINGDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("WorkingDirectory"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("UpdateApplicationRequest"))
        field(APPBLOCKARN_DESCRIPTOR)
        field(ATTRIBUTESTODELETE_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(ICONS3LOCATION_DESCRIPTOR)
        field(LAUNCHPARAMETERS_DESCRIPTOR)
        field(LAUNCHPATH_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(WORKINGDIRECTORY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.appBlockArn?.let { field(APPBLOCKARN_DESCRIPTOR, it) }
        // A list that is non-null but empty is still written, as an empty CBOR array, which
        // differs from leaving the key out.
        if (input.attributesToDelete != null) {
            listField(ATTRIBUTESTODELETE_DESCRIPTOR) {
                for (el0 in input.attributesToDelete) {
                    // Each element is written through its value property as a plain CBOR string,
                    // not as a nested structure.
                    serializeString(el0.value)
                }
            }
        }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.displayName?.let { field(DISPLAYNAME_DESCRIPTOR, it) }
        // The nested S3 location is written through serializeS3LocationDocument as a CBOR map.
        input.iconS3Location?.let { field(ICONS3LOCATION_DESCRIPTOR, it, ::serializeS3LocationDocument) }
        input.launchParameters?.let { field(LAUNCHPARAMETERS_DESCRIPTOR, it) }
        input.launchPath?.let { field(LAUNCHPATH_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.workingDirectory?.let { field(WORKINGDIRECTORY_DESCRIPTOR, it) }
    }
    // Returns the bytes of the single encoded map, which the operation serializer wraps into the
    // HTTP body.
    return serializer.toByteArray()
}
