/*
 * Converts an UpdateEntitlement HTTP response into an UpdateEntitlementResponse. Failure statuses
 * are handed to throwUpdateEntitlementError, while a success body, when present, is decoded into
 * the builder before the builder is corrected and built.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.UpdateEntitlementResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateEntitlementOperationDeserializer : HttpDeserializer.NonStreaming<UpdateEntitlementResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateEntitlementResponse {
        if (!call.response.status.isSuccess()) throwUpdateEntitlementError(context, call, payload)
        val builder = UpdateEntitlementResponse.Builder()
        // A null payload leaves every field unset instead of causing a failure.
        if (payload != null) deserializeUpdateEntitlementOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
