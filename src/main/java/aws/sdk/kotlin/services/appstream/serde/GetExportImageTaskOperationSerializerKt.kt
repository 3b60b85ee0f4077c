/*
 * Encodes a GetExportImageTaskRequest as a CBOR map and wraps it as an HTTP body. The object
 * descriptor names the struct and its single TaskId field, and serializeStruct writes the map
 * around the field calls.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.GetExportImageTaskRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetExportImageTaskOperationBody(context: ExecutionContext, input: GetExportImageTaskRequest): HttpBody {
    val serializer = CborSerializer()
    val TASKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TaskId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("GetExportImageTaskRequest"))

        field(TASKID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null taskId is left out of the map entirely rather than written as a null value.
        input.taskId?.let { field(TASKID_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
