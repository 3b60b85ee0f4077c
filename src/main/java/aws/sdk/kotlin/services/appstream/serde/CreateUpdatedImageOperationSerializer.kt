/*
 * Builds the HTTP request for the create-updated-image call: a POST to a fixed rpcv2Cbor operation
 * path whose body is the request encoded as a CBOR map. The serializer class sets the method, the
 * path and the Content-Type header, and hands the body to
 * serializeCreateUpdatedImageOperationBody. That function declares one field descriptor per
 * request member and writes only the members that are non-null.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.CreateUpdatedImageRequest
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

internal class CreateUpdatedImageOperationSerializer : HttpSerializer.NonStreaming<CreateUpdatedImageRequest> {
    override fun serialize(context: ExecutionContext, input: CreateUpdatedImageRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path follows the rpcv2Cbor pattern /service/{service}/operation/{operation}, so the
        // operation is selected by the path rather than by anything in the body.
        builder.url.path.encoded = "/service/PhotonAdminProxyService/operation/CreateUpdatedImage"
        builder.body = serializeCreateUpdatedImageOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and only fills in
        // application/cbor when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

internal fun serializeCreateUpdatedImageOperationBody(context: ExecutionContext, input: CreateUpdatedImageRequest): HttpBody {
    val serializer = CborSerializer()
    // These serial names become the CBOR map keys sent on the wire. They start in lower case,
    // unlike the field names used in this package's response readers.
    val DRYRUN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("dryRun"))
    val EXISTINGIMAGENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("existingImageName"))
    val NEWIMAGEDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("newImageDescription"))
    val NEWIMAGEDISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("newImageDisplayName"))
    val NEWIMAGENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("newImageName"))
    val NEWIMAGETAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("newImageTags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("CreateUpdatedImageRequest"))
        field(DRYRUN_DESCRIPTOR)
        field(EXISTINGIMAGENAME_DESCRIPTOR)
        field(NEWIMAGEDESCRIPTION_DESCRIPTOR)
        field(NEWIMAGEDISPLAYNAME_DESCRIPTOR)
        field(NEWIMAGENAME_DESCRIPTOR)
        field(NEWIMAGETAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out entirely rather than written as CBOR null. For example, a
        // request with only existingImageName and newImageName set produces a map with two
        // entries.
        input.dryRun?.let { field(DRYRUN_DESCRIPTOR, it) }
        input.existingImageName?.let { field(EXISTINGIMAGENAME_DESCRIPTOR, it) }
        input.newImageDescription?.let { field(NEWIMAGEDESCRIPTION_DESCRIPTOR, it) }
        input.newImageDisplayName?.let { field(NEWIMAGEDISPLAYNAME_DESCRIPTOR, it) }
        input.newImageName?.let { field(NEWIMAGENAME_DESCRIPTOR, it) }
        // Tags are written as a nested map with one entry per pair, so {"env" to "dev"} adds a
        // single entry. An empty but non-null map is still written as an empty map, while a null
        // map is omitted.
        input.newImageTags?.let { mapField(NEWIMAGETAGS_DESCRIPTOR) { it.forEach { (key, value) -> entry(key, value) } } }
    }
    return serializer.toHttpBody()
}
