/*
 * Produces the CreateEntitlement HTTP request: a POST to the operation path with a default CBOR
 * content type and a body from serializeCreateEntitlementOperationBody. The body function
 * describes five members, then writes each non-null one into a single CBOR struct. Attribute
 * entries are handed to serializeEntitlementAttributeDocument.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.CreateEntitlementRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class CreateEntitlementOperationSerializer : HttpSerializer.NonStreaming<CreateEntitlementRequest> {
    override fun serialize(context: ExecutionContext, input: CreateEntitlementRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/PhotonAdminProxyService/operation/CreateEntitlement"
        builder.body = serializeCreateEntitlementOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder; otherwise CBOR is declared.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

internal fun serializeCreateEntitlementOperationBody(context: ExecutionContext, input: CreateEntitlementRequest): HttpBody {
    val serializer = CborSerializer()
    // The descriptor kinds match how each member is written below: Enum, List and String.
    val APPVISIBILITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("AppVisibility"))
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Attributes"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
    val STACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StackName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("CreateEntitlementRequest"))
        field(APPVISIBILITY_DESCRIPTOR)
        field(ATTRIBUTES_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STACKNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // AppVisibility is written through the enum's value property, and a null value leaves out
        // the key.
        input.appVisibility?.let { field(APPVISIBILITY_DESCRIPTOR, it.value) }
        // A null list writes no Attributes key, and an empty one writes an empty array. Each
        // attribute becomes a nested struct, in list order.
        input.attributes?.let { attributesList ->
            listField(ATTRIBUTES_DESCRIPTOR) {
                for (el in attributesList) {
                    serializeSdkSerializable(el.asSdkSerializable(::serializeEntitlementAttributeDocument))
                }
            }
        }
        // Strings are written only when non-null; an empty string is still written.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.stackName?.let { field(STACKNAME_DESCRIPTOR, it) }
    }
    // The encoded struct becomes the request body that serialize returns.
    return serializer.toHttpBody()
}
