/*
 * Produces the CreateExportImageTask HTTP request. The serializer class sets the method, the
 * encoded path, the body and a default CBOR content type. The body function declares five member
 * descriptors and writes each non-null member into one CBOR struct.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.CreateExportImageTaskRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class CreateExportImageTaskOperationSerializer : HttpSerializer.NonStreaming<CreateExportImageTaskRequest> {
    override fun serialize(context: ExecutionContext, input: CreateExportImageTaskRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/PhotonAdminProxyService/operation/CreateExportImageTask"
        builder.body = serializeCreateExportImageTaskOperationBody(context, input)
        // An existing Content-Type on the builder is left as it is; only a missing one is set to
        // CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

internal fun serializeCreateExportImageTaskOperationBody(context: ExecutionContext, input: CreateExportImageTaskRequest): HttpBody {
    val serializer = CborSerializer()
    val AMIDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AmiDescription"))
    val AMINAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AmiName"))
    val IAMROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("IamRoleArn"))
    val IMAGENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ImageName"))
    // TagSpecifications is declared with the Map kind, which matches the mapField call below.
    val TAGSPECIFICATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("TagSpecifications"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("CreateExportImageTaskRequest"))
        field(AMIDESCRIPTION_DESCRIPTOR)
        field(AMINAME_DESCRIPTOR)
        field(IAMROLEARN_DESCRIPTOR)
        field(IMAGENAME_DESCRIPTOR)
        field(TAGSPECIFICATIONS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The four strings follow the same rule: null leaves the key out, and any other value,
        // even an empty one, is written.
        input.amiDescription?.let { field(AMIDESCRIPTION_DESCRIPTOR, it) }
        input.amiName?.let { field(AMINAME_DESCRIPTOR, it) }
        input.iamRoleArn?.let { field(IAMROLEARN_DESCRIPTOR, it) }
        input.imageName?.let { field(IMAGENAME_DESCRIPTOR, it) }
        // Each map entry is written as a key and a value in the map's iteration order. A null map
        // leaves out the key, and an empty map writes an empty map.
        input.tagSpecifications?.let { mapField(TAGSPECIFICATIONS_DESCRIPTOR) { it.forEach { (key, value) -> entry(key, value) } } }
    }
    // The returned body becomes builder.body in serialize.
    return serializer.toHttpBody()
}
