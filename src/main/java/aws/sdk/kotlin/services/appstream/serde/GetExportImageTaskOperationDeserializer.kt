/*
 * Turns the HTTP result of a GetExportImageTask call into a GetExportImageTaskResponse, or throws
 * the mapped service error when the status is not a success.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.GetExportImageTaskResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetExportImageTaskOperationDeserializer : HttpDeserializer.NonStreaming<GetExportImageTaskResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetExportImageTaskResponse {
        // throwGetExportImageTaskError returns Nothing, so a failed status never reaches the
        // builder.
        if (!call.response.status.isSuccess()) throwGetExportImageTaskError(context, call, payload)
        val builder = GetExportImageTaskResponse.Builder()
        // A null payload leaves every field unset, and correctErrors still runs before build.
        if (payload != null) deserializeGetExportImageTaskOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
