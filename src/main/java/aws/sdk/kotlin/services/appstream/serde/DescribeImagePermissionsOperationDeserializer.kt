/*
 * Builds a DescribeImagePermissionsResponse from an HTTP call. A non-success status goes to
 * throwDescribeImagePermissionsError; otherwise the CBOR payload, if present, fills a builder that
 * is then corrected and built.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DescribeImagePermissionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeImagePermissionsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeImagePermissionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeImagePermissionsResponse {
        val response = call.response
        // throwDescribeImagePermissionsError returns Nothing, so a failed status never reaches the
        // builder code below.
        if (!response.status.isSuccess()) throwDescribeImagePermissionsError(context, call, payload)

        val builder = DescribeImagePermissionsResponse.Builder()
        if (payload != null) {
            deserializeDescribeImagePermissionsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
