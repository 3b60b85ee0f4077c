/*
 * Converts a create-theme-for-stack HTTP response into a CreateThemeForStackResponse. A
 * non-success status throws through throwCreateThemeForStackError; otherwise the builder is filled
 * from the CBOR body.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.CreateThemeForStackResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateThemeForStackOperationDeserializer : HttpDeserializer.NonStreaming<CreateThemeForStackResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateThemeForStackResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwCreateThemeForStackError(context, call, payload)
        val builder = CreateThemeForStackResponse.Builder()
        // A null payload leaves the builder empty, so the response is built with no theme rather
        // than failing.
        payload?.let { deserializeCreateThemeForStackOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}
