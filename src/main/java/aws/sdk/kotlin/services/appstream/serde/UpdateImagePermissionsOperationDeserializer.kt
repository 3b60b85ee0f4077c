/*
 * Reads an UpdateImagePermissions response, which carries no fields. A non-success status becomes
 * a thrown exception, and any success yields an empty response.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.UpdateImagePermissionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateImagePermissionsOperationDeserializer : HttpDeserializer.NonStreaming<UpdateImagePermissionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateImagePermissionsResponse {
        if (!call.response.status.isSuccess()) throwUpdateImagePermissionsError(context, call, payload)
        val builder = UpdateImagePermissionsResponse.Builder()
        // correctErrors runs on the empty builder before build, since no body fields are read.
        builder.correctErrors()
        return builder.build()
    }
}
