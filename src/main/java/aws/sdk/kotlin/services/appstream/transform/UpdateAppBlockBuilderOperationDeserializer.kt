/*
 * Turns the HTTP result of an UpdateAppBlockBuilder call into an UpdateAppBlockBuilderResponse.
 * Non-success statuses go to throwUpdateAppBlockBuilderError, which never returns, and a
 * successful body fills a response builder.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.UpdateAppBlockBuilderResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateAppBlockBuilderOperationDeserializer : HttpDeserialize<UpdateAppBlockBuilderResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateAppBlockBuilderResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwUpdateAppBlockBuilderError(context, call)

        val builder = UpdateAppBlockBuilderResponse.Builder()
        // A null body skips parsing, so the builder is still built, with appBlockBuilder left
        // unset.
        response.body.readAll()?.let { deserializeUpdateAppBlockBuilderOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
