/*
 * Turns the HTTP reply of an UpdateApplication call into an UpdateApplicationResponse. A
 * non-success status is handed to throwUpdateApplicationError before any body parsing. Otherwise
 * the whole body is read into a builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.UpdateApplicationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateApplicationOperationDeserializer : HttpDeserialize<UpdateApplicationResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateApplicationResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwUpdateApplicationError(context, call)
        }
        val builder = UpdateApplicationResponse.Builder()

        // When readAll yields null, body parsing is skipped and the builder keeps its defaults.
        response.body.readAll()?.let { deserializeUpdateApplicationOperationBody(builder, it) }
        builder.correctErrors()

        return builder.build()
    }
}
