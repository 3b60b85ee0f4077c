/*
 * Builds the HTTP request for an UpdateAppBlockBuilder call. The class sets a POST to the root
 * path and takes its body from serializeUpdateAppBlockBuilderOperationBody. That function writes
 * each non-null request property as one JSON object field and hands access endpoints and the VPC
 * configuration to their own document serializers.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.UpdateAppBlockBuilderRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class UpdateAppBlockBuilderOperationSerializer : HttpSerialize<UpdateAppBlockBuilderRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateAppBlockBuilderRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                // The path is the root for every request, and nothing from the input is placed in
                // the URL.
                path = "/"
            }
            val payload = serializeUpdateAppBlockBuilderOperationBody(context, input)
            body = ByteArrayContent(payload)

            if (body !is HttpBody.Empty) {
                // setMissing keeps any Content-Type already on the builder and adds the JSON 1.1
                // type only when none is set.
                headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
}

internal fun serializeUpdateAppBlockBuilderOperationBody(context: ExecutionContext, input: UpdateAppBlockBuilderRequest): ByteArray {
    val serializer = JsonSerializer()

    // Each descriptor pairs a JSON key with its kind. The same objects are registered in
    // OBJ_DESCRIPTOR and passed to the writes below, so a renamed key changes in this one place.
    val ACCESSENDPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AccessEndpoints"))
    val ATTRIBUTESTODELETE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AttributesToDelete"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DisplayName"))
    val ENABLEDEFAULTINTERNETACCESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("EnableDefaultInternetAccess"))
    val IAMROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IamRoleArn"))
    val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceType"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val PLATFORM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Platform"))
    val VPCCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("VpcConfig"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSENDPOINTS_DESCRIPTOR)
        field(ATTRIBUTESTODELETE_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(ENABLEDEFAULTINTERNETACCESS_DESCRIPTOR)
        field(IAMROLEARN_DESCRIPTOR)
        field(INSTANCETYPE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PLATFORM_DESCRIPTOR)
        field(VPCCONFIG_DESCRIPTOR)
    }
    // Null properties are left out entirely, while an empty list still writes its key with an
    // empty array. For name "b1" and nothing else set, the body is {"Name":"b1"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.accessEndpoints?.let {
            listField(ACCESSENDPOINTS_DESCRIPTOR) {
                // Each endpoint is written as a nested object by serializeAccessEndpointDocument,
                // in list order.
                for (el0 in it) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeAccessEndpointDocument))
                }
            }
        }
        input.attributesToDelete?.let {
            listField(ATTRIBUTESTODELETE_DESCRIPTOR) {
                for (el0 in it) {
                    // Attribute entries, and platform below, are written as their value string
                    // rather than as the Kotlin object.
                    serializeString(el0.value)
                }
            }
        }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.displayName?.let { field(DISPLAYNAME_DESCRIPTOR, it) }
        input.enableDefaultInternetAccess?.let { field(ENABLEDEFAULTINTERNETACCESS_DESCRIPTOR, it) }
        input.iamRoleArn?.let { field(IAMROLEARN_DESCRIPTOR, it) }
        input.instanceType?.let { field(INSTANCETYPE_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.platform?.let { field(PLATFORM_DESCRIPTOR, it.value) }
        input.vpcConfig?.let { field(VPCCONFIG_DESCRIPTOR, it, ::serializeVpcConfigDocument) }
    }

    // Returns the finished bytes. A new serializer is made on each call, so nothing written here
    // carries over to the next request.
    return serializer.toByteArray()
}
