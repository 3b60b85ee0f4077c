/*
 * Builds the HTTP request for UntagResource: a POST to a fixed RPC path whose body is a CBOR map
 * of the resource ARN and the list of tag keys. The operation serializer sets the method, path and
 * Content-Type. It hands the body to the private helper, which writes the fields through a
 * CborSerializer and converts the result to an HttpBody.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.UntagResourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class UntagResourceOperationSerializer : HttpSerializer.NonStreaming<UntagResourceRequest> {
    override fun serialize(context: ExecutionContext, input: UntagResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path.encoded = "/service/PhotonAdminProxyService/operation/UntagResource"
        }
        builder.body = serializeUntagResourceOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and adds the CBOR type only
        // when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private fun serializeUntagResourceOperationBody(context: ExecutionContext, input: UntagResourceRequest): HttpBody {
    val serializer = CborSerializer()
    val resourceArnDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceArn"))
    val tagKeysDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("TagKeys"))
    val untagResourceRequestDescriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("UntagResourceRequest"))
        field(resourceArnDescriptor)
        field(tagKeysDescriptor)
    }

    // Null fields are left out of the map, but an empty non-null tagKeys still writes an array.
    // For example, tagKeys = [] gives TagKeys as an empty array, while null gives no TagKeys key
    // at all.
    serializer.serializeStruct(untagResourceRequestDescriptor) {
        input.resourceArn?.let { field(resourceArnDescriptor, it) }
        if (input.tagKeys != null) {
            listField(tagKeysDescriptor) {
                for (el0 in input.tagKeys) {
                    serializeString(el0)
                }
            }
        }
    }
    return serializer.toHttpBody()
}
