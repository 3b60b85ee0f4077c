/*
 * Turns a DeleteImagePermissionsRequest into an HTTP request the service can read. The serializer
 * class sets the POST method, the operation path and the CBOR content type. It calls the top-level
 * body function, which declares one descriptor per request member. That function writes only the
 * non-null members into a CBOR map and wraps the bytes as the request body.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DeleteImagePermissionsRequest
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

/**
 * Has no fields, so one instance can serialize any number of requests.
 */
internal class DeleteImagePermissionsOperationSerializer : HttpSerializer.NonStreaming<DeleteImagePermissionsRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteImagePermissionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is a constant encoded string; name and sharedAccountId travel only in the body,
        // never in the URL.
        builder.url.path.encoded = "/service/PhotonAdminProxyService/operation/DeleteImagePermissions"
        builder.body = serializeDeleteImagePermissionsOperationBody(context, input)
        // setMissing writes the header only when no Content-Type is present, so a value set
        // earlier on the builder is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

internal fun serializeDeleteImagePermissionsOperationBody(context: ExecutionContext, input: DeleteImagePermissionsRequest): HttpBody {
    val serializer = CborSerializer()
    // The CborSerialName strings become the map keys on the wire, so renaming them changes what
    // the service receives.
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
    val SHAREDACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SharedAccountId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DeleteImagePermissionsRequest"))
        field(NAME_DESCRIPTOR)
        field(SHAREDACCOUNTID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each null member is left out of the map; with both null the struct is written with no
        // entries.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.sharedAccountId?.let { field(SHAREDACCOUNTID_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
