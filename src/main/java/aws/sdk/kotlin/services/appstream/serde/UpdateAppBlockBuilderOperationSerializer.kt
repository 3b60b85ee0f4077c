/*
 * Turns an UpdateAppBlockBuilderRequest into a POST HTTP request with a CBOR body. The serializer
 * class sets the method, the fixed operation path and the Content-Type header. It hands the body
 * to serializeUpdateAppBlockBuilderOperationBody, which declares one field descriptor per request
 * member and registers all of them on an object descriptor. That function then writes each
 * non-null member into a single CBOR struct. Nested access endpoints and the VPC config are
 * written by serializeAccessEndpointDocument and serializeVpcConfigDocument.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.UpdateAppBlockBuilderRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

internal class UpdateAppBlockBuilderOperationSerializer : HttpSerializer.NonStreaming<UpdateAppBlockBuilderRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateAppBlockBuilderRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            // The path is constant, so no request value ever goes into the URL; every member
            // travels in the body.
            path.encoded = "/service/PhotonAdminProxyService/operation/UpdateAppBlockBuilder"
        }

        builder.body = serializeUpdateAppBlockBuilderOperationBody(context, input)

        // setMissing adds application/cbor only when no Content-Type is already set, so a header
        // placed on the builder earlier would be kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

internal fun serializeUpdateAppBlockBuilderOperationBody(context: ExecutionContext, input: UpdateAppBlockBuilderRequest): HttpBody {
    val serializer = CborSerializer()
    
    // These descriptors are rebuilt on every call. Each pairs a serial kind with the CBOR key
    // written for that member, so the key strings here must match what the service expects.
    val ACCESSENDPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AccessEndpoints"))
    val ATTRIBUTESTODELETE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AttributesToDelete"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
    val DISABLEIMDSV1_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("DisableIMDSV1"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DisplayName"))
    val ENABLEDEFAULTINTERNETACCESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("EnableDefaultInternetAccess"))
    val IAMROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("IamRoleArn"))
    val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("InstanceType"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
    val PLATFORM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Platform"))
    val VPCCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("VpcConfig"))
    
    
    // The object descriptor carries the request's CBOR name and lists all eleven field descriptors
    // used inside the struct block below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("UpdateAppBlockBuilderRequest"))
        field(ACCESSENDPOINTS_DESCRIPTOR)
        field(ATTRIBUTESTODELETE_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DISABLEIMDSV1_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(ENABLEDEFAULTINTERNETACCESS_DESCRIPTOR)
        field(IAMROLEARN_DESCRIPTOR)
        field(INSTANCETYPE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PLATFORM_DESCRIPTOR)
        field(VPCCONFIG_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is skipped, so no key is emitted. An empty list still reaches listField and
        // is written as an empty array.
        if (input.accessEndpoints != null) {
            listField(ACCESSENDPOINTS_DESCRIPTOR) {
                for (el0 in input.accessEndpoints) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeAccessEndpointDocument))
                }
            }
        }
        
        if (input.attributesToDelete != null) {
            listField(ATTRIBUTESTODELETE_DESCRIPTOR) {
                for (el0 in input.attributesToDelete) {
                    // Each attribute is written as the string from its value property, not as a
                    // nested object.
                    serializeString(el0.value)
                }
            }
        }
        
        // Scalar members use let, so a null member is left out of the map rather than written as a
        // CBOR null.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        
        input.disableImdsv1?.let { field(DISABLEIMDSV1_DESCRIPTOR, it) }
        
        input.displayName?.let { field(DISPLAYNAME_DESCRIPTOR, it) }
        
        input.enableDefaultInternetAccess?.let { field(ENABLEDEFAULTINTERNETACCESS_DESCRIPTOR, it) }
        
        input.iamRoleArn?.let { field(IAMROLEARN_DESCRIPTOR, it) }
        
        input.instanceType?.let { field(INSTANCETYPE_DESCRIPTOR, it) }
        
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        
        // The enum is sent as its value string, for example the string held by Platform's value
        // property.
        input.platform?.let { field(PLATFORM_DESCRIPTOR, it.value) }
        
        input.vpcConfig?.let { field(VPCCONFIG_DESCRIPTOR, it, ::serializeVpcConfigDocument) }
        
    }
    // The struct has been written into the serializer's buffer by this point, and toHttpBody wraps
    // those bytes as the request body.
    return serializer.toHttpBody()
}
