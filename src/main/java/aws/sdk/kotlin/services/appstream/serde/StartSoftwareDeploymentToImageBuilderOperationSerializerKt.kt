/*
 * Encodes a StartSoftwareDeploymentToImageBuilderRequest as a CBOR map for the HTTP request body.
 * Field descriptors give each map key, and the object descriptor groups them. The serializer
 * writes the struct between beginStruct and endStruct, and only then turns the bytes into an
 * HttpBody.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.StartSoftwareDeploymentToImageBuilderRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

internal fun serializeStartSoftwareDeploymentToImageBuilderOperationBody(context: ExecutionContext, input: StartSoftwareDeploymentToImageBuilderRequest): HttpBody {
    val serializer = CborSerializer()
    val IMAGEBUILDERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ImageBuilderName"))
    val RETRYFAILEDDEPLOYMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("RetryFailedDeployments"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("StartSoftwareDeploymentToImageBuilderRequest"))
        field(IMAGEBUILDERNAME_DESCRIPTOR)
        field(RETRYFAILEDDEPLOYMENTS_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // A null property is left out of the map rather than written as a null value, so a
            // request with both properties unset encodes as a struct with no entries.
            input.imageBuilderName?.let { field(IMAGEBUILDERNAME_DESCRIPTOR, it) }
            input.retryFailedDeployments?.let { field(RETRYFAILEDDEPLOYMENTS_DESCRIPTOR, it) }
        }.endStruct()
    return serializer.toHttpBody()
}
