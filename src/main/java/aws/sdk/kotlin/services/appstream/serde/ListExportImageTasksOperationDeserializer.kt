/*
 * Converts a ListExportImageTasks HTTP response into a response object. A non-success status is
 * sent to the error handler first. Otherwise any body is parsed into a builder, which is corrected
 * and built.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.ListExportImageTasksResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListExportImageTasksOperationDeserializer : HttpDeserializer.NonStreaming<ListExportImageTasksResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListExportImageTasksResponse {
        if (!call.response.status.isSuccess()) throwListExportImageTasksError(context, call, payload)
        val builder = ListExportImageTasksResponse.Builder()
        // Without a payload, the body-parsing step is skipped and an empty response is built.
        if (payload != null) deserializeListExportImageTasksOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
