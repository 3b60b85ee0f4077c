/*
 * Encodes an UpdateEntitlementRequest into a CBOR body. It builds one field descriptor per request
 * member, registers all of them on a struct descriptor, then writes only the members that are
 * non-null, so an unset member is left out of the body rather than written as null.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.UpdateEntitlementRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateEntitlementOperationBody(context: ExecutionContext, input: UpdateEntitlementRequest): HttpBody {
    val serializer = CborSerializer()
    
    val APPVISIBILITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("AppVisibility"))
    
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Attributes"))
    
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
    
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
    
    val STACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StackName"))
    

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("UpdateEntitlementRequest"))
        
        field(APPVISIBILITY_DESCRIPTOR)
        
        field(ATTRIBUTES_DESCRIPTOR)
        
        field(DESCRIPTION_DESCRIPTOR)
        
        field(NAME_DESCRIPTOR)
        
        field(STACKNAME_DESCRIPTOR)
        
    }

    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written by its raw string value.
        input.appVisibility?.let { field(APPVISIBILITY_DESCRIPTOR, it.value) }
        // An empty attributes list is still written, as an empty list; only a null list is
        // omitted.
        input.attributes?.let { attributesList ->
            listField(ATTRIBUTES_DESCRIPTOR) {
                for (el in attributesList) {
                    // Each attribute is encoded as a nested struct by
                    // serializeEntitlementAttributeDocument, in list order.
                    serializeSdkSerializable(el.asSdkSerializable(::serializeEntitlementAttributeDocument))
                }
            }
        }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.stackName?.let { field(STACKNAME_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
