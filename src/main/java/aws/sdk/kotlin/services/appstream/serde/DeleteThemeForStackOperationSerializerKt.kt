/*
 * Encodes a DeleteThemeForStackRequest as a CBOR map whose only possible key is StackName. The map
 * is built from a per-call descriptor set and returned as the HTTP body.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DeleteThemeForStackRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteThemeForStackOperationBody(context: ExecutionContext, input: DeleteThemeForStackRequest): HttpBody {
    val serializer = CborSerializer()
    // The wire key is StackName, unlike the Name key used by the DeleteStack body.
    val STACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StackName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DeleteThemeForStackRequest"))
        field(STACKNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null stackName leaves the map empty; no null entry is written.
        input.stackName?.let { field(STACKNAME_DESCRIPTOR, it) }
    }

    return serializer.toHttpBody()
}
