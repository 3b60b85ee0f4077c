/*
 * Encodes a CreateAppBlockBuilderRequest into a CBOR HTTP body. Each field descriptor names a CBOR
 * key and its kind, and all of them are gathered into one object descriptor. The struct is then
 * written member by member, skipping null members, with nested types sent to their own document
 * serializers. The finished buffer is returned as the body.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.CreateAppBlockBuilderRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

internal fun serializeCreateAppBlockBuilderOperationBody(context: ExecutionContext, input: CreateAppBlockBuilderRequest): HttpBody {
    val serializer = CborSerializer()
    // Descriptors are rebuilt on every call. Each pairs the exact key name written to CBOR with
    // the kind of value stored under that key.
    val ACCESSENDPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AccessEndpoints"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
    val DISABLEIMDSV1_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("DisableIMDSV1"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DisplayName"))
    val ENABLEDEFAULTINTERNETACCESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("EnableDefaultInternetAccess"))
    val IAMROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("IamRoleArn"))
    val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("InstanceType"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
    val PLATFORM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Platform"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("Tags"))
    val VPCCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("VpcConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("CreateAppBlockBuilderRequest"))
        field(ACCESSENDPOINTS_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DISABLEIMDSV1_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(ENABLEDEFAULTINTERNETACCESS_DESCRIPTOR)
        field(IAMROLEARN_DESCRIPTOR)
        field(INSTANCETYPE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PLATFORM_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(VPCCONFIG_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves out the AccessEndpoints key, while an empty list still writes the key
        // with a zero-length array.
        if (input.accessEndpoints != null) {
            listField(ACCESSENDPOINTS_DESCRIPTOR) {
                for (el0 in input.accessEndpoints) {
                    // Each endpoint is wrapped with asSdkSerializable so that
                    // serializeAccessEndpointDocument writes it as a nested struct inside the
                    // array, in list order.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeAccessEndpointDocument))
                }
            }
        }
        // Scalar members follow one rule: a null value writes nothing, and any set value,
        // including false or an empty string, writes its key.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.disableImdsv1?.let { field(DISABLEIMDSV1_DESCRIPTOR, it) }
        input.displayName?.let { field(DISPLAYNAME_DESCRIPTOR, it) }
        input.enableDefaultInternetAccess?.let { field(ENABLEDEFAULTINTERNETACCESS_DESCRIPTOR, it) }
        input.iamRoleArn?.let { field(IAMROLEARN_DESCRIPTOR, it) }
        input.instanceType?.let { field(INSTANCETYPE_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // The enum is written through its value property, not through the Kotlin constant.
        input.platform?.let { field(PLATFORM_DESCRIPTOR, it.value) }
        // Tags are written as a CBOR map of key to value. A null map leaves out the key, and an
        // empty map writes an empty one.
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                input.tags.forEach { (key, value) -> entry(key, value) }
            }
        }
        input.vpcConfig?.let { field(VPCCONFIG_DESCRIPTOR, it, ::serializeVpcConfigDocument) }
    }
    // toHttpBody turns the buffered bytes into the request body; no network call happens here.
    return serializer.toHttpBody()
}
