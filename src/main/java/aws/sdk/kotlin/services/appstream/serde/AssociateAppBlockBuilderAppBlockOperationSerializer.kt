/*
 * Builds the HTTP request for AssociateAppBlockBuilderAppBlock: a POST to a fixed operation path
 * with a CBOR body. serialize sets the method and path and delegates the body to the body
 * function. It adds a CBOR content type only if none is set yet. The body function writes the app
 * block ARN and the app block builder name, leaving out either one when it is null.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AssociateAppBlockBuilderAppBlockRequest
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

internal class AssociateAppBlockBuilderAppBlockOperationSerializer : HttpSerializer.NonStreaming<AssociateAppBlockBuilderAppBlockRequest> {
    override fun serialize(context: ExecutionContext, input: AssociateAppBlockBuilderAppBlockRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is assigned already encoded, so it is used word for word and does not depend on
        // any input field.
        builder.url.path.encoded = "/service/PhotonAdminProxyService/operation/AssociateAppBlockBuilderAppBlock"
        builder.body = serializeAssociateAppBlockBuilderAppBlockOperationBody(context, input)
        // setMissing leaves untouched any Content-Type already present on the builder.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

internal fun serializeAssociateAppBlockBuilderAppBlockOperationBody(context: ExecutionContext, input: AssociateAppBlockBuilderAppBlockRequest): HttpBody {
    val serializer = CborSerializer()
    val APPBLOCKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AppBlockArn"))
    val APPBLOCKBUILDERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AppBlockBuilderName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("AssociateAppBlockBuilderAppBlockRequest"))
        field(APPBLOCKARN_DESCRIPTOR)
        field(APPBLOCKBUILDERNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.appBlockArn?.let { field(APPBLOCKARN_DESCRIPTOR, it) }
        input.appBlockBuilderName?.let { field(APPBLOCKBUILDERNAME_DESCRIPTOR, it) }
    }
    // Converts the bytes written inside serializeStruct into the HttpBody returned to serialize.
    return serializer.toHttpBody()
}
