/*
 * Turns a finished HTTP call for BatchDisassociateUserStack into a response object. A non-success
 * status goes to the error function, which never returns. Otherwise any body is read into a
 * builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.BatchDisassociateUserStackResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class BatchDisassociateUserStackOperationDeserializer :
    HttpDeserializer.NonStreaming<BatchDisassociateUserStackResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchDisassociateUserStackResponse {
        if (!call.response.status.isSuccess()) {
            throwBatchDisassociateUserStackError(context, call, payload)
        }
        val builder = BatchDisassociateUserStackResponse.Builder()
        // A null payload skips body parsing, so the response is built from an empty builder with
        // no errors list set.
        if (payload != null) {
            deserializeBatchDisassociateUserStackOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
