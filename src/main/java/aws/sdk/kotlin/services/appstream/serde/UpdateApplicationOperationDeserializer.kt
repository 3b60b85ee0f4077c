/*
 * Turns an UpdateApplication HTTP response into an UpdateApplicationResponse, passing non-success
 * statuses to throwUpdateApplicationError before a builder is filled from the body.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.UpdateApplicationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateApplicationOperationDeserializer : HttpDeserializer.NonStreaming<UpdateApplicationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateApplicationResponse {
        if (!call.response.status.isSuccess()) throwUpdateApplicationError(context, call, payload)
        
        val builder = UpdateApplicationResponse.Builder()
        // With a null payload no body fields are read, yet correctErrors and build still run on
        // the unfilled builder.
        if (payload != null) {
        deserializeUpdateApplicationOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
}
}
