/*
 * Writes a BatchDisassociateUserStackRequest as a CBOR map whose only possible key is
 * "UserStackAssociations". Each list element is written through
 * serializeUserStackAssociationDocument, and the encoded bytes are returned as an HTTP body.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.BatchDisassociateUserStackRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

internal fun serializeBatchDisassociateUserStackOperationBody(context: ExecutionContext, input: BatchDisassociateUserStackRequest): HttpBody {
    val serializer = CborSerializer()
    val USERSTACKASSOCIATIONS_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.List,
        CborSerialName("UserStackAssociations"),
    )
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("BatchDisassociateUserStackRequest"))
        field(USERSTACKASSOCIATIONS_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null list leaves the key out of the map entirely, while an empty list still writes the
        // key with zero elements.
        input.userStackAssociations?.let {
            listField(USERSTACKASSOCIATIONS_DESCRIPTOR) {
                for (el0 in it) {
                    // Each association is wrapped so that it can be written as a nested CBOR map
                    // inside the list.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeUserStackAssociationDocument))
                }
            }
        }
    }.endStruct()
    // Called only after endStruct has closed the map, so the body holds the complete encoding.
    return serializer.toHttpBody()
}
