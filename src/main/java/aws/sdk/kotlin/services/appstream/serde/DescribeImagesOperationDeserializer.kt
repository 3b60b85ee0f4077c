/*
 * Turns a DescribeImages HTTP reply into a DescribeImagesResponse. A non-success status goes to
 * throwDescribeImagesError, which never returns. Otherwise any CBOR payload fills a builder, which
 * is corrected and built.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DescribeImagesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeImagesOperationDeserializer : HttpDeserializer.NonStreaming<DescribeImagesResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): DescribeImagesResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDescribeImagesError(context, call, payload)

        val builder = DescribeImagesResponse.Builder()
        // With a null payload nothing is decoded, and the builder reaches correctErrors untouched.
        payload?.let { deserializeDescribeImagesOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
