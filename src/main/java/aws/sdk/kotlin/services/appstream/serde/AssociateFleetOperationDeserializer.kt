/*
 * Turns an AssociateFleet HTTP call into a response object: a non-success status goes to
 * throwAssociateFleetError, which never returns, and otherwise an empty response is built without
 * reading the payload.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AssociateFleetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class AssociateFleetOperationDeserializer : HttpDeserializer.NonStreaming<AssociateFleetResponse> {
    
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AssociateFleetResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwAssociateFleetError(context, call, payload)
        
        val builder = AssociateFleetResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
