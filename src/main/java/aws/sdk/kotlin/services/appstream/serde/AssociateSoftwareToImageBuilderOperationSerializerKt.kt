/*
 * Encodes an AssociateSoftwareToImageBuilderRequest as a CBOR struct holding an optional
 * ImageBuilderName string and an optional SoftwareNames list, and returns the result as an HTTP
 * body.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AssociateSoftwareToImageBuilderRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAssociateSoftwareToImageBuilderOperationBody(context: ExecutionContext, input: AssociateSoftwareToImageBuilderRequest): HttpBody {
    val serializer = CborSerializer()
    val IMAGEBUILDERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ImageBuilderName"))
    // SoftwareNames uses SerialKind.List, so it is written through listField rather than field.
    val SOFTWARENAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SoftwareNames"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("AssociateSoftwareToImageBuilderRequest"))
        field(IMAGEBUILDERNAME_DESCRIPTOR)
        field(SOFTWARENAMES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.imageBuilderName?.let { field(IMAGEBUILDERNAME_DESCRIPTOR, it) }
        // Each list element is written as a CBOR string in iteration order; a null list omits the
        // key, while an empty list still writes the key with zero elements.
        input.softwareNames?.let { listField(SOFTWARENAMES_DESCRIPTOR) { for (el0 in it) { serializeString(el0) } } }
    }
    return serializer.toHttpBody()
}
